package events

import app.settings.VpnStatus
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import vpn.VpnStateStore

/** The VPN state as MainViewModel reads it (collectVpnStatus … collectLastError collect these). */
object EventStreams {
    val status: StateFlow<VpnStatus> = VpnStateStore.status
    val uplinkTotal: StateFlow<Long> = VpnStateStore.uplinkTotal
    val downlinkTotal: StateFlow<Long> = VpnStateStore.downlinkTotal
    val logs: SharedFlow<String> = VpnStateStore.logs
    val lastError: StateFlow<String?> = VpnStateStore.lastError
}
