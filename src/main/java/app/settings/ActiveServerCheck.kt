package app.settings

class ActiveServerCheck(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        val devicesOwned = manager.getUnreadCount()
        val devicesInUse = manager.getDevices().count { !it.read }
        // Refreshes only when unreadCount exceeds the number of active devices.
        if (devicesOwned > devicesInUse) {
            manager.refreshNotifications()
        }
    }
}
