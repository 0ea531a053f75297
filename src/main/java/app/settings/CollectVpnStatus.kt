package app.settings

import collectors.IndexedCollector
import events.EventStreams

/** Collects the first event stream into this state; never returns. */
suspend fun MainViewModel.collectFirstStream(): Nothing {
    val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    // Returns only by cancellation or by an exception from the stream.
    EventStreams.firstStream.collect(IndexedCollector(6, this, holder))
}
