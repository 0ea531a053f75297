// Stands in for the obfuscated name of merged foundation statics (background, clickable, rememberScrollState, verticalScroll).
package p

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import compose.ComposerCompat
import g0.q_2

object y_2 {
    @JvmStatic
    fun e(m: Modifier, color: Long, shape: Shape): q_2 = q_2.of(real(m).background(Color(color.toULong()), shape))

    /** clickable(enabled, onClickLabel, onClick); `defaults` bit 1 leaves enabled at true. */
    @JvmStatic
    fun i(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<Any?>, defaults: Int): q_2 =
        q_2.of(real(m).clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() })

    @JvmStatic
    fun n(composer: Composer): ScrollState {
        var state: ScrollState? = null
        ComposerCompat.call(composer) { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun q(m: Modifier, state: ScrollState): q_2 = q_2.of(real(m).verticalScroll(state))

    private fun real(m: Modifier) = q_2.unwrap(m) as Modifier
}
