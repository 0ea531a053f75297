package app.settings

import events.EventStreams

/** Collects the second event stream into this state; never returns. */
suspend fun MainViewModel.collectSecondStream(): Nothing {
    // Index 1 here; snapshots use 0, other streams 2 to 4.
    EventStreams.secondStream.collect(AppStateUpdater(this, 1))
}
