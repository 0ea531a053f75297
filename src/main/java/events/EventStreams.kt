package events

import app.settings.VpnStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import vpn.VpnStateStore

/** The VPN state as MainViewModel reads it (WorkerOne…FiveCoroutine collect these). */
object EventStreams {
    val firstStream: StateFlow<VpnStatus> = VpnStateStore.status
    /** Uplink and downlink byte totals of the running tunnel. */
    val secondStream = MutableStateFlow(0L)
    val thirdStream = MutableStateFlow(0L)
    /** Log lines of the running tunnel. */
    val fourthStream = MutableSharedFlow<String?>(extraBufferCapacity = 64)
    val fifthStream: StateFlow<String?> = VpnStateStore.lastError
}
