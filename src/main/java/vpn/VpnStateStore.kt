package vpn

import app.settings.VpnStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Process-wide VPN state, written by NinjaCatVpnService, its coroutines and ClientHandler. */
object VpnStateStore {
    val status = MutableStateFlow(VpnStatus.INACTIVE)
    val lastError = MutableStateFlow<String?>(null)
    val profileName = MutableStateFlow<String?>(null)
    // Wall-clock ms of the last connect; null while disconnected.
    val startTime = MutableStateFlow<Long?>(null)

    // From libbox's command client (ClientHandler): traffic totals of the session and log lines.
    val uplinkTotal = MutableStateFlow(0L)
    val downlinkTotal = MutableStateFlow(0L)
    val logs = MutableSharedFlow<String>(extraBufferCapacity = 64)
}
