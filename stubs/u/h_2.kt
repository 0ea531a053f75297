// Stands in for the obfuscated name of androidx.compose.foundation.layout.Arrangement (`g` = spacedBy in dp).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
