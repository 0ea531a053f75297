// Stands in for the obfuscated name of androidx.compose.ui.graphics.drawscope.DrawScope (one handing on to a real one).
package p0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class d_2(@JvmField val real: DrawScope) {
    /** The size, packed as Size packs it (width, height). */
    fun c(): Long = packFloats(real.size.width, real.size.height)

    fun Z(): A1.g_2 = A1.g_2(real.drawContext)

    /** drawImage(image, topLeft); topLeft packed as Offset packs it. */
    fun W(image: ImageBitmap, topLeft: Long) = real.drawImage(image, Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)))
}
