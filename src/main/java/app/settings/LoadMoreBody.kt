package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Inbox "load more", launched by LoginLaunchAction's other kinds (the completion is unused). */
class LaunchBodyAlt(
    private val manager: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadMoreNotifications()
    }
}
