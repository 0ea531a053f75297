// Stands in for the obfuscated name of androidx.compose.ui.focus.FocusRequesterModifierKt (`j` = focusRequester).
package l0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

object c_2 {
    @JvmStatic
    fun j(m: Modifier, requester: r_2): Modifier = m.focusRequester(requester.real)
}
