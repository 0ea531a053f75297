// Stands in for the obfuscated name of androidx.compose.ui.graphics.vector.ImageVector.Builder.
package t0

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight); mask 96 leaves tint colour and blend mode at their defaults. */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val real = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = real.build()

    companion object {
        /** addPath(pathData, fill = brush). */
        @JvmStatic
        fun a(builder: e_2, pathData: List<PathNode>, fill: n0.T_2) {
            builder.real.addPath(pathData, fill = fill.real)
        }
    }
}
