package app.settings

import events.EventStreams

/** Collects the uplink traffic total into this state; never returns. */
suspend fun MainViewModel.collectUplinkTotal(): Nothing {
    // Index 1 here; snapshots use 0, other streams 2 to 4.
    EventStreams.uplinkTotal.collect(AppStateUpdater(this, 1))
}
