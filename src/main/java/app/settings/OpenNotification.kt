package app.settings

import androidx.compose.runtime.MutableState
import api.AppNotification
import kotlinx.coroutines.delay

class ServerSelector(
    private val manager: MainViewModel,
    private val key: String,
    private val serverState: MutableState<AppNotification?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        serverState.value = manager.findNotification(key)
        // Flag is set even when no device matches.
        loadingFlag.value = true
        if (serverState.value == null) return
        // Marked read only after a 380 ms pause.
        delay(380)
        manager.markNotificationRead(key)
    }
}
