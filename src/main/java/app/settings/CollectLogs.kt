package app.settings

import events.EventStreams

/** Collects the tunnel's log lines into this state; never returns. */
suspend fun MainViewModel.collectLogs(): Nothing {
    // Index 3 here; snapshots use 0, other streams 1, 2, 4.
    EventStreams.logs.collect(AppStateUpdater(this, 3))
}
