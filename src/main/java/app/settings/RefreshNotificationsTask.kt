package app.settings

/**
 * Suspend wrapper so refreshNotifications can run as its own task.
 */
suspend fun MainViewModel.refreshNotificationsTask() {
    refreshNotifications()
}
