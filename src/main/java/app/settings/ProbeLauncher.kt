package app.settings

import vpn.EventHub

class ProbeLauncher(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the event flow completes or this coroutine is cancelled.
        EventHub.events.collect(AppStateUpdater(manager, 5))
    }
}
