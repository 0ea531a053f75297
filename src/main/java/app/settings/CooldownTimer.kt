package app.settings

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

class CooldownTimer(
    private val manager: MainViewModel,
    private val timer: MutableLongState,
) {
    // Publishes the remaining code cooldown in whole seconds (rounded up) until it reaches zero.
    suspend operator fun invoke() {
        while (true) {
            val gate = manager.codeCooldownUntil.value
            // Rounds up: 1 ms left shows 1, 1001 ms shows 2; an expired or null gate shows 0.
            val gateRemaining = if (gate == null) 0L else maxOf(0L, (gate - System.currentTimeMillis() + 999) / 1000)
            timer.longValue = gateRemaining
            if (timer.longValue <= 0L) {
                break
            }
            delay(500)
        }
    }
}
