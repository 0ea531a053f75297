/*
 * Feeds each EventHub.startTime emission to an AppStateUpdater built with manager and 5.
 */
package app.settings

import vpn.EventHub

class StartTimeCollector(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        EventHub.startTime.collect(AppStateUpdater(manager, 5))
    }
}
