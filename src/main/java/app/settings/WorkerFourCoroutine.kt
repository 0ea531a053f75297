package app.settings

import events.EventStreams

/** Collects the fourth event stream into this state; never returns. */
suspend fun AppState.collectFourthStream(): Nothing {
    // Index 3 here; snapshots use 0, other streams 1, 2, 4.
    EventStreams.fourthStream.collect(AppStateCollector(this, 3))
}
