// Stands in for the obfuscated name of androidx.compose.ui.Alignment.Horizontal (one handing on to a real one).
package g0

import androidx.compose.ui.Alignment

class g_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real {
    override fun equals(other: Any?): Boolean = other is g_2 && other.real == real || real == other

    override fun hashCode(): Int = real.hashCode()
}
