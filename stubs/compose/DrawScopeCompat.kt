// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (one handing on to a real one).
package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class DrawScopeCompat(@JvmField val real: DrawScope) {
    /** The size, packed as Size packs it (width, height). */
    fun getSize(): Long = packFloats(real.size.width, real.size.height)

    fun getDrawContext(): DrawContextCompat = DrawContextCompat(real.drawContext)

    /** drawImage(image, topLeft); topLeft packed as Offset packs it. */
    fun drawImage(image: ImageBitmap, topLeft: Long) = real.drawImage(image, Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)))
}
