package app.settings

class ActiveServerCheck(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        val devicesOwned = manager.unreadCount
        val devicesInUse = manager.devices.count { !it.inactive }
        // Refreshes only when unreadCount exceeds the number of active devices.
        if (devicesOwned > devicesInUse) {
            manager.refreshAccount()
        }
    }
}
