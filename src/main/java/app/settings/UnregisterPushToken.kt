/*
 * Unregisters a push token through the API on the IO dispatcher, discarding any thrown error.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnregisterPushToken(
    private val manager: MainViewModel,
    private val token: String,
) {
    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) { manager.api.unregisterPushToken(token) }
        }
    }
}
