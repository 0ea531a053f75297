package app.settings

import collectors.IndexedCollector
import events.EventStreams

/** Collects the VPN status into this state; never returns. */
suspend fun MainViewModel.collectVpnStatus(): Nothing {
    val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    // Returns only by cancellation or by an exception from the stream.
    EventStreams.status.collect(IndexedCollector(6, this, holder))
}
