package app.settings

class RefreshMe(
    private val manager: MainViewModel,
    private val token: String,
) {
    /**
     * Refreshes with the given token; errors are not caught here.
     */
    suspend operator fun invoke() {
        manager.refreshMe(token)
    }
}
