// Stands in for androidx.compose.ui.graphics.drawscope.DrawTransform (`scale` about a pivot).
package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class DrawTransformCompat(@JvmField val real: DrawTransform) {
    /** scale(scaleX, scaleY, pivot); pivot packed as Offset packs it. */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) = real.scale(scaleX, scaleY, Offset(unpackFloat1(pivot), unpackFloat2(pivot)))
}
