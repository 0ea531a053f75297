// Stands in for the obfuscated name of androidx.compose.ui.unit.Constraints' members, read from u.r_2's `b`.
package d1

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun c(maxHeight: Long): Boolean = maxHeight.toInt() != Constraints.Infinity

    @JvmStatic
    fun g(maxHeight: Long): Int = maxHeight.toInt()
}
