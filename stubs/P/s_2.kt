// Stands in for the obfuscated name of androidx.compose.material3.ButtonDefaults (`a` = ContentPadding, `a(..)` = buttonColors).
package P

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import compose.ComposerCompat

object s_2 {
    @JvmField val a = layout.S_2(ButtonDefaults.ContentPadding)

    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): r_2 {
        var colors: ButtonColors? = null
        ComposerCompat.call(composer) {
            colors = ButtonDefaults.buttonColors(
                Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
            )
        }
        return r_2(colors!!)
    }
}
