// Stands in for androidx.compose.ui.graphics.SolidColor.
package compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * Takes the colour as Color's packed Long, not a Color.
 */
class SolidColorCompat(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
