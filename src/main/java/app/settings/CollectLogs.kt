package app.settings

import events.EventStreams

/** Collects the fourth event stream into this state; never returns. */
suspend fun MainViewModel.collectFourthStream(): Nothing {
    // Index 3 here; snapshots use 0, other streams 1, 2, 4.
    EventStreams.fourthStream.collect(AppStateUpdater(this, 3))
}
