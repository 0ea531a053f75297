// Stands in for the obfuscated name of androidx.compose.ui.ComposedModifierKt (`c` = materialize).
package g0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
