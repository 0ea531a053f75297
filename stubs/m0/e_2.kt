// Stands in for the obfuscated name of androidx.compose.ui.geometry.Size's members (`c` = minDimension of a packed size).
package m0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object e_2 {
    @JvmStatic
    fun c(size: Long): Float = Size(unpackFloat1(size), unpackFloat2(size)).minDimension
}
