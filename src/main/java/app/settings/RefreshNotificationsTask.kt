package app.settings

/**
 * Suspend wrapper so refreshAccount can run as its own task.
 */
suspend fun MainViewModel.refreshAccountTask() {
    refreshNotifications()
}
