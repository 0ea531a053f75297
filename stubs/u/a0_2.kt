// Stands in for the obfuscated name of androidx.compose.foundation.layout.SizeKt (sizes in dp as floats).
package u

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import g0.q_2

object a0_2 {
    @JvmField val b = y_2(Modifier.fillMaxSize())

    @JvmStatic
    fun a(m: Modifier, width: Float, height: Float): q_2 = q_2.of(real(m).size(width.dp, height.dp))

    @JvmStatic
    fun c(m: Modifier, fraction: Float): q_2 = q_2.of(real(m).fillMaxWidth(fraction))

    @JvmStatic
    fun d(m: Modifier, height: Float): q_2 = q_2.of(real(m).height(height.dp))

    @JvmStatic
    fun g(m: Modifier, size: Float): q_2 = q_2.of(real(m).size(size.dp))

    @JvmStatic
    fun k(width: Float): q_2 = q_2.of(Modifier.width(width.dp))

    private fun real(m: Modifier) = q_2.unwrap(m) as Modifier
}
