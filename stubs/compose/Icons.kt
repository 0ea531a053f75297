// Stands in for androidx.compose.material3.IconKt (`icon` = Icon(ImageVector, ...)).
package compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        // Modifier and tint have no defaults here, unlike Material3's Icon.
        ComposerCompat.call(composer) { Icon(vector, contentDescription, modifier, Color(tint.toULong())) }
    }
}
