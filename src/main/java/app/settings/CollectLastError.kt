package app.settings

import events.EventStreams

/** Collects the last VPN error into this state; never returns. */
suspend fun MainViewModel.collectLastError(): Nothing {
    // Index 4 here; snapshots use 0, other streams 1 to 3.
    EventStreams.lastError.collect(AppStateUpdater(this, 4))
}
