// Stands in for the obfuscated name of androidx.compose.ui.graphics.vector.VectorKt (`a` = DefaultFillType as its int).
package t0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object G_2 {
    /** PathFillType's int: 0 NonZero, 1 EvenOdd. */
    @JvmField val a: Int = listOf(PathFillType.NonZero, PathFillType.EvenOdd).indexOf(DefaultFillType)
}
