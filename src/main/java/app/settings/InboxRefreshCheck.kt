package app.settings

class InboxRefreshCheck(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        val unreadCount = manager.getUnreadCount()
        val unreadLoaded = manager.getNotifications().count { !it.read }
        // Refreshes only when unreadCount exceeds the unread notifications already loaded.
        if (unreadCount > unreadLoaded) {
            manager.refreshNotifications()
        }
    }
}
