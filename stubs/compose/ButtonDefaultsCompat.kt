// Stands in for androidx.compose.material3.ButtonDefaults (`buttonColors`).
package compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonDefaultsCompat {
    /**
     * Every colour is required here; ButtonDefaults.buttonColors gives each a theme default.
     */
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors {
        var colors: ButtonColors? = null
        ComposerCompat.call(composer) {
            colors = ButtonDefaults.buttonColors(
                Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
            )
        }
        return colors!!
    }
}
