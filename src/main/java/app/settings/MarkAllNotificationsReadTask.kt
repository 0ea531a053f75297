package app.settings

/**
 * Thin suspend wrapper so markAllNotificationsRead can be launched as a task.
 */
suspend fun MainViewModel.markAllNotificationsReadTask() {
    markAllNotificationsRead()
}
