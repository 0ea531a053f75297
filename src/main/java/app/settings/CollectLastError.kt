package app.settings

import events.EventStreams

/** Collects the fifth event stream into this state; never returns. */
suspend fun MainViewModel.collectFifthStream(): Nothing {
    // Index 4 here; snapshots use 0, other streams 1 to 3.
    EventStreams.fifthStream.collect(AppStateUpdater(this, 4))
}
