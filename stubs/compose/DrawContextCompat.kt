// Stands in for androidx.compose.ui.graphics.drawscope.DrawContext (size, canvas, transform).
package compose

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats

class DrawContextCompat(@JvmField val real: DrawContext) {
    @JvmField val transform = DrawTransformCompat(real.transform)

    /** The size, packed as Size packs it. */
    fun getSize(): Long = packFloats(real.size.width, real.size.height)

    fun getCanvas(): CanvasOf = CanvasOf(real.canvas)

    /** The canvas: `save`. */
    class CanvasOf(@JvmField val real: Canvas) {
        fun save() = real.save()
    }
}
