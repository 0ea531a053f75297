package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The "glass" look of the menu and the login card: a translucent rounded panel over the background. */
object GlassEffect {
    /** The glass state of the screen (AppSettingsScreen provides it). */
    @JvmField
    val LocalGlassState = staticCompositionLocalOf<n3.r_2?> { null }

    /** Clips to [shape] and fills it with a translucent surface ([tint], a packed colour, or the palette's surface) and a faint rim. */
    @JvmStatic
    fun glassBackground(modifier: Modifier, shape: Shape, tint: Long?): Modifier =
        modifier.clip(shape)
            .background(AppColors.color(tint ?: AppColors.surface).copy(alpha = 0.85f), shape)
            .border(1.dp, Color.White.copy(alpha = 0.08f), shape)
}
