// Stands in for androidx.compose.ui.unit.Constraints' members, read from BoxWithConstraintsScopeImpl's `constraints`.
package compose

import androidx.compose.ui.unit.Constraints

object ConstraintsCompat {
    @JvmStatic
    fun getHasBoundedHeight(maxHeight: Long): Boolean = maxHeight.toInt() != Constraints.Infinity

    @JvmStatic
    fun getMaxHeight(maxHeight: Long): Int = maxHeight.toInt()
}
