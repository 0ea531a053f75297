package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Inbox "mark all read", launched by InboxLaunchAction kind 0 (the completion is unused). */
class MarkAllReadBody(
    private val manager: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.markAllNotificationsRead()
    }
}
