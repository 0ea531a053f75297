// Stands in for foundation's background and clickable modifiers.
package compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object FoundationModifiers {
    @JvmStatic
    fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick); `defaults` bit 1 leaves enabled at true. */
    @JvmStatic
    fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): Modifier =
        m.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }
}
