package app.theme

import androidx.compose.ui.graphics.Color

/** The app's one palette (a dark theme). Java reads each colour as Compose's packed long. */
object AppColors {
    @JvmField val background = Color(0xFF0B1020).value.toLong()
    @JvmField val surface = Color(0xFF182036).value.toLong()
    @JvmField val textPrimary = Color(0xFFF2F4FA).value.toLong()
    @JvmField val textSecondary = Color(0xFFA9B1C7).value.toLong()
    @JvmField val accent = Color(0xFF4F8CFF).value.toLong()
    @JvmField val danger = Color(0xFFFF5A5F).value.toLong()
    @JvmField val muted = Color(0xFF7A839C).value.toLong()

    /** A palette entry as a Compose Color (for the Kotlin screens). */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())
}
