// Stands in for the obfuscated name of the state class mutableStateOf returns (a MutableState); `of` adapts a real one.
package S

import androidx.compose.runtime.MutableState

interface g0_2 : X_2 {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(state: MutableState<*>): g0_2 = state as? g0_2 ?: Of(state as MutableState<Any?>)
    }

    private class Of(val real: MutableState<Any?>) : g0_2, MutableState<Any?> by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
