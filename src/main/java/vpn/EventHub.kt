package vpn

import kotlinx.coroutines.flow.StateFlow

/** When the running tunnel came up (null while down), as ProbeLauncher collects it. */
object EventHub {
    val events: StateFlow<Long?> = VpnStateStore.startTime
}
