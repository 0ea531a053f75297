// Stands in for androidx.compose.ui.geometry.Size's members (`getMinDimension` of a packed size).
package compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object SizeCompat {
    @JvmStatic
    fun getMinDimension(size: Long): Float = Size(unpackFloat1(size), unpackFloat2(size)).minDimension
}
