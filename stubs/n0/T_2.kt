// Stands in for the obfuscated name of androidx.compose.ui.graphics.SolidColor.
package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class T_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
