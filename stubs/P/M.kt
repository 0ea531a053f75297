// Stands in for the obfuscated name of androidx.compose.material3.IconKt (`a` = Icon(ImageVector, ...)).
package P

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import compose.ComposerCompat

object M {
    /** Icon(imageVector, contentDescription, modifier, tint); `icon` is a t0.f_2 or an ImageVector. */
    @JvmStatic
    fun a(icon: Any, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        val vector = if (icon is t0.f_2) icon.real else icon as ImageVector
        ComposerCompat.call(composer) { Icon(vector, contentDescription, g0.q_2.unwrap(modifier) as Modifier, Color(tint.toULong())) }
    }
}
