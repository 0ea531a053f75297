/*
 * Loops until cancelled, calling refreshMe with the saved token each minute; the first call comes
 * only after a full minute.
 */
package app.settings

import kotlinx.coroutines.delay

class PeriodicRefresh(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        while (true) {
            delay(60_000L)
            val saved = manager.storage.getToken()
            if (manager.getLoggedIn() && saved != null) manager.refreshMe(saved)
        }
    }
}
