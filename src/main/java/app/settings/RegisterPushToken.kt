package app.settings

class ConnectAttempt(
    private val manager: MainViewModel,
    private val region: String?,
    private val account: String,
    private val token: String,
) {
    suspend operator fun invoke() {
        try {
            manager.api.connect(region, account, token)
        } catch (_: Exception) {
            // On failure the remembered key is cleared; the exception is not rethrown.
            manager.lastReportedKey = null
        }
    }
}
