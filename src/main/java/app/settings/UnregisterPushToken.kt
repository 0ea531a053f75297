package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadServerInfo(
    private val manager: MainViewModel,
    private val key: String,
) {
    suspend operator fun invoke() {
        // Failures are discarded, so the caller never sees an upload error.
        runCatching {
            withContext(Dispatchers.IO) { manager.api.sendDeviceToken(key) }
        }
    }
}
