package app.settings

class ConnectToServer(
    private val manager: MainViewModel,
    private val key: String,
) {
    /**
     * Refreshes with the given key; errors are not caught here.
     */
    suspend operator fun invoke() {
        manager.refreshMe(key)
    }
}
