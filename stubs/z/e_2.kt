// Stands in for the obfuscated name of androidx.compose.foundation.shape.RoundedCornerShapeKt (`a(dp)` = RoundedCornerShape in dp).
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
