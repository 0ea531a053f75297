package vpn

import app.settings.VpnStatus
import kotlinx.coroutines.CoroutineScope
import ru.melsarix.cat.vpn.bg.NinjaCatVpnService

/** Stops the tunnel, like StartVpnCoroutine's failure path. */
internal class StopVpnCoroutine(
    private val service: NinjaCatVpnService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // INACTIVE comes first, so the onDestroy that stopSelf brings finds nothing left to stop.
        VpnStateStore.status.value = VpnStatus.INACTIVE
        VpnStateStore.profileName.value = null
        VpnStateStore.startTime.value = null
        // Closes the command client and server and the TUN descriptor, then stops the service.
        NinjaCatVpnService.releaseResources(service)
    }
}
