package vpn

import kotlinx.coroutines.flow.StateFlow

/** When the running tunnel came up (null while down), as StartTimeCollector collects it. */
object EventHub {
    val startTime: StateFlow<Long?> = VpnStateStore.startTime
}
