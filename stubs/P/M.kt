// Stands in for the obfuscated name of androidx.compose.material3.IconKt (`a` = Icon(ImageVector, ...)).
package P

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import compose.ComposerCompat

object M {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        ComposerCompat.call(composer) { Icon(vector, contentDescription, modifier, Color(tint.toULong())) }
    }
}
