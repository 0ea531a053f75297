package app.settings

class RefreshStatus(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        // Delegates entirely; errors from refreshAccount are not caught here.
        manager.refreshNotifications()
    }
}
