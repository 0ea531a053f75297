// Stands in for the obfuscated name of androidx.compose.runtime.MutableState; `of` adapts a real one.
package S

import androidx.compose.runtime.MutableState

interface X_2 : MutableState<Any?> {
    companion object {
        @JvmStatic
        fun of(state: MutableState<*>): X_2 = g0_2.of(state)
    }
}
