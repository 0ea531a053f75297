// Stands in for the obfuscated name of androidx.compose.ui.Alignment (an Alignment handing on to a real one).
package g0

import androidx.compose.ui.Alignment

class i_2(@JvmField val real: Alignment) : Alignment by real {
    override fun equals(other: Any?): Boolean = real == unwrap(other)

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmStatic
        fun unwrap(a: Any?): Alignment? = if (a is i_2) a.real else a as Alignment?
    }
}
