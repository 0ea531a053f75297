package app.settings

class RefreshNotifications(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        // Delegates entirely; errors from refreshNotifications are not caught here.
        manager.refreshNotifications()
    }
}
