package app.settings

/**
 * Suspend wrapper exposing loadMoreNotifications as a launchable coroutine task.
 */
suspend fun MainViewModel.loadMoreNotificationsTask() {
    loadMoreNotifications()
}
