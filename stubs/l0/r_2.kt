// Stands in for the obfuscated name of androidx.compose.ui.focus.FocusRequester (holds the real one; `a` = requestFocus).
package l0

import androidx.compose.ui.focus.FocusRequester

class r_2 {
    @JvmField val real = FocusRequester()

    companion object {
        @JvmStatic
        fun a(requester: r_2) = requester.real.requestFocus()
    }
}
