// Stands in for the obfuscated name of androidx.compose.material3.ButtonDefaults (`a` = buttonColors).
package P

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import compose.ComposerCompat

object s_2 {
    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        ComposerCompat.call(composer) {
            colors = ButtonDefaults.buttonColors(
                Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
            )
        }
        return colors!!
    }
}
