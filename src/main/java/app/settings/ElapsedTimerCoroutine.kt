package app.settings

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Updates the elapsed seconds since [connectedAt] once per second. */
suspend fun runElapsedTimer(connectedAt: Long, elapsedSeconds: MutableLongState): Nothing {
    while (true) {
        // Recomputed from the clock each tick, so delay drift never accumulates; 2999 ms shows 2.
        elapsedSeconds.longValue = (System.currentTimeMillis() - connectedAt) / 1000
        delay(1000L)
    }
}
