/*
 * Loads a notification by id into shared state, flags loading done, then marks it read after a 380
 * ms pause if found.
 */
package app.settings

import androidx.compose.runtime.MutableState
import api.AppNotification
import kotlinx.coroutines.delay

class OpenNotification(
    private val manager: MainViewModel,
    private val id: String,
    private val notification: MutableState<AppNotification?>,
    private val loaded: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        notification.value = manager.findNotification(id)
        // Flag is set even when no notification matches.
        loaded.value = true
        if (notification.value == null) return
        // Cancellation during this pause skips the read mark.
        delay(380)
        manager.markNotificationRead(id)
    }
}
