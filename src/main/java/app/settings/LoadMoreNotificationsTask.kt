package app.settings

/**
 * Suspend wrapper exposing fetchDevices as a launchable coroutine task.
 */
suspend fun MainViewModel.fetchDevicesTask() {
    loadMoreNotifications()
}
