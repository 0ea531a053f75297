/*
 * Turns a Compose snapshot read, built from IndexedProducer(7), into a flow and collects it
 * through IndexedCollector wrapped around this view model's AppStateUpdater.
 */
package app.settings

import androidx.compose.runtime.snapshotFlow
import collectors.IndexedCollector
import lambdas.IndexedProducer

suspend fun MainViewModel.collectSnapshotChanges() {
    val flow = snapshotFlow(IndexedProducer(7))
    val collector = AppStateUpdater(this, 0)
    flow.collect(IndexedCollector(4, kotlin.jvm.internal.Ref.ObjectRef<Any?>(), collector))
}
