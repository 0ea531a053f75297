// Stands in for the obfuscated name of androidx.compose.foundation.shape.RoundedCornerShape (a Shape handing on to a real one).
package z

import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val real: Shape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
