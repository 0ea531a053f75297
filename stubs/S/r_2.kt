// Stands in for the obfuscated name of a compose-runtime static (mutableStateOf).
package S

import androidx.compose.runtime.mutableStateOf

object r_2 {
    @JvmStatic
    fun u(value: Any?): g0_2 = g0_2.of(mutableStateOf(value))
}
