package app.settings

import events.EventStreams

/** Collects the third event stream into this state; never returns. */
suspend fun AppState.collectThirdStream(): Nothing {
    // Index 2 here; snapshots use 0, other streams 1, 3, 4.
    EventStreams.thirdStream.collect(AppStateCollector(this, 2))
}
