// Stands in for the obfuscated name of androidx.compose.ui.graphics.drawscope.DrawContext (r = size, m = canvas, e = transform).
package A1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats

class g_2(@JvmField val real: DrawContext) {
    @JvmField val e = i4.d_2(real.transform)

    /** The size, packed as Size packs it. */
    fun r(): Long = packFloats(real.size.width, real.size.height)

    fun m(): CanvasOf = CanvasOf(real.canvas)

    /** The canvas: `e` = save. */
    class CanvasOf(@JvmField val real: Canvas) {
        fun e() = real.save()
    }
}
