// Stands in for the obfuscated name of androidx.compose.runtime.MutableLongState (`e` = longValue); `of` adapts a real one.
package S

import androidx.compose.runtime.MutableLongState

interface e0_2 : MutableLongState {
    fun e(): Long = longValue

    companion object {
        @JvmStatic
        fun of(state: MutableLongState): e0_2 = state as? e0_2 ?: Of(state)
    }

    private class Of(val real: MutableLongState) : e0_2, MutableLongState by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
