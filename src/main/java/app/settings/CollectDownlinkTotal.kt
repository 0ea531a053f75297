package app.settings

import events.EventStreams

/** Collects the downlink traffic total into this state; never returns. */
suspend fun MainViewModel.collectDownlinkTotal(): Nothing {
    // Index 2 here; snapshots use 0, other streams 1, 3, 4.
    EventStreams.downlinkTotal.collect(AppStateUpdater(this, 2))
}
