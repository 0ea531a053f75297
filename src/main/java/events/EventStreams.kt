package events

import app.settings.VpnStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import vpn.VpnStateStore

/** The VPN state as MainViewModel reads it (WorkerOne…FiveCoroutine collect these). */
object EventStreams {
    val firstStream: StateFlow<VpnStatus> = VpnStateStore.status
    val secondStream: StateFlow<Long> = VpnStateStore.uplinkTotal
    val thirdStream: StateFlow<Long> = VpnStateStore.downlinkTotal
    val fourthStream: SharedFlow<String> = VpnStateStore.logs
    val fifthStream: StateFlow<String?> = VpnStateStore.lastError
}
