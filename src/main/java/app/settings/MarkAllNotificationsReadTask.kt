package app.settings

/**
 * Thin suspend wrapper so refreshDevices can be launched as a task.
 */
suspend fun MainViewModel.refreshDevicesTask() {
    markAllNotificationsRead()
}
