package app.settings

import events.EventStreams

/** Collects the third event stream into this state; never returns. */
suspend fun MainViewModel.collectThirdStream(): Nothing {
    // Index 2 here; snapshots use 0, other streams 1, 3, 4.
    EventStreams.thirdStream.collect(AppStateUpdater(this, 2))
}
