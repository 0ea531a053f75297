package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Inbox "load more", launched by InboxLaunchAction's other kinds (the completion is unused). */
class LoadMoreBody(
    private val manager: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMoreNotifications()
    }
}
