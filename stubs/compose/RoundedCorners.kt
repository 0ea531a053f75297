// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt's RoundedCornerShape(size) (size in dp as a float).
package compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun RoundedCornerShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
