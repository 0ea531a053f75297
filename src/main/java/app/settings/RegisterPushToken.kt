/*
 * Sends the push token with the session token and locale to the API; any failure clears
 * lastReportedKey.
 */
package app.settings

class RegisterPushToken(
    private val manager: MainViewModel,
    private val token: String?,
    private val pushToken: String,
    private val locale: String,
) {
    suspend operator fun invoke() {
        try {
            manager.api.registerPushToken(token, pushToken, locale)
        } catch (_: Exception) {
            manager.lastReportedKey = null
        }
    }
}
