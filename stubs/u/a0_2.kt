// Stands in for the obfuscated name of androidx.compose.foundation.layout.SizeKt (sizes in dp as floats).
package u

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a0_2 {
    @JvmStatic
    fun a(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

    @JvmStatic
    fun d(m: Modifier, height: Float): Modifier = m.height(height.dp)

    @JvmStatic
    fun g(m: Modifier, size: Float): Modifier = m.size(size.dp)

    @JvmStatic
    fun k(width: Float): Modifier = Modifier.width(width.dp)
}
