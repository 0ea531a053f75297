package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Icons of the app's own (the menu's Inbox icon). */
object ThemeIcons {
    private val inbox = ImageVector.Builder("Inbox", 24.dp, 24.dp, 24f, 24f).apply {
        // A plain envelope-sized block
        path(fill = SolidColor(Color.Black)) {
            moveTo(3f, 5f); lineTo(21f, 5f); lineTo(21f, 19f); lineTo(3f, 19f); close()
        }
    }.build()

    @JvmStatic
    fun defaultIcon(): ImageVector = inbox
}
