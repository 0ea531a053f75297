// Stands in for the obfuscated name of androidx.compose.ui.graphics.drawscope.DrawTransform (`z` = scale about a pivot).
package i4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class d_2(@JvmField val real: DrawTransform) {
    /** scale(scaleX, scaleY, pivot); pivot packed as Offset packs it. */
    fun z(scaleX: Float, scaleY: Float, pivot: Long) = real.scale(scaleX, scaleY, Offset(unpackFloat1(pivot), unpackFloat2(pivot)))
}
