// Stands in for the obfuscated name of androidx.compose.ui.graphics.vector.PathBuilder (`new k_2(1)`; a = nodes).
package f4

import androidx.compose.ui.graphics.vector.PathBuilder

class k_2(selector: Int) {
    private val real = PathBuilder()

    /** The nodes added so far (a live list). */
    @JvmField val a = real.nodes

    fun i(x: Float, y: Float) = real.moveTo(x, y)

    fun g(x: Float, y: Float) = real.lineTo(x, y)

    fun f(dx: Float) = real.horizontalLineToRelative(dx)

    fun n(dy: Float) = real.verticalLineToRelative(dy)

    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.curveTo(x1, y1, x2, y2, x3, y3)

    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = real.reflectiveCurveTo(x1, y1, x2, y2)

    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun c() = real.close()
}
