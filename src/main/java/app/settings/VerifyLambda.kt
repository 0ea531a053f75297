/*
 * One function object with two roles chosen by its constructor: given a cooldown state it draws
 * the send-code label, and given a coroutine scope it draws the load-more button. invoke ignores
 * its first and third arguments, takes the composer from the second and runs the chosen composable
 * through ComposerCompat.call.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import compose.ComposerCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Two composable contents: the "Send code" button's label (with the seconds of the cooldown) and the
 * inbox's last item, "Load more", which loads the next page.
 */
class VerifyLambda private constructor(
    private val vm: MainViewModel,
    private val cooldown: MutableLongState?,
    private val scope: CoroutineScope?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * This constructor leaves scope null, which is what makes invoke choose SendCodeLabel.
     */
    constructor(sel: Int, vm: MainViewModel, cooldown: MutableLongState) : this(vm, cooldown, null)

    constructor(scope: CoroutineScope, vm: MainViewModel) : this(vm, null, scope)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        ComposerCompat.call(p2 as Composer) { if (scope == null) SendCodeLabel() else LoadMore(scope) }
        return Unit
    }

    @Composable
    private fun SendCodeLabel() {
        // Never null here, because SendCodeLabel runs only when scope is null, that is, after the
        // cooldown constructor. Example: 42 seconds shows the send-code word followed by (42),
        // while a running auth request shows just the ellipsis whatever the seconds.
        val seconds = cooldown!!.longValue
        Text(
            when {
                vm.getAuthInProgress() -> "…"
                seconds > 0 -> Localization.pick("Send code", "Отправить код", "Enviar código", "Code senden") + " ($seconds)"
                else -> Localization.pick("Send code", "Отправить код", "Enviar código", "Code senden")
            },
        )
    }

    @Composable
    private fun LoadMore(scope: CoroutineScope) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Disabled while notifications are loading, so taps cannot start a second page load
            // until the current one ends; a tap runs InboxLaunchAction kind 1 in the given scope.
            TextButton(onClick = { InboxLaunchAction(1, scope, vm).invoke() }, enabled = !vm.getLoadingNotifications()) {
                Text(Localization.pick("Load more", "Загрузить ещё", "Cargar más", "Mehr laden"), color = AppColors.color(AppColors.accent))
            }
        }
    }
}
