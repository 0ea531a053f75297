package app.settings

import androidx.compose.runtime.snapshotFlow
import collectors.IndexedCollector
import lambdas.IndexedProducer

suspend fun AppState.collectSnapshotChanges() {
    val flow = snapshotFlow(IndexedProducer(7))
    val collector = AppStateCollector(this, 0)
    // snapshotFlow never completes on its own, so this suspends until cancelled.
    flow.collect(IndexedCollector(4, D3.t_2(), collector))
}
