/*
 * Each of the three network callbacks hands the same four values (the service, the
 * ConnectivityManager, the changed network and the libbox listener) to
 * NinjaCatVpnService.reportDefaultInterface, so that one static method is the only path to the
 * listener.
 */
package vpn

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import io.nekohasekai.libbox.InterfaceUpdateListener
import ru.melsarix.cat.vpn.bg.NinjaCatVpnService

/** Default-network callback: reports each change of the default network's interface to libbox. */
class ChangeEmailCallback(
    private val service: NinjaCatVpnService,
    private val cm: ConnectivityManager,
    private val listener: InterfaceUpdateListener,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) =
        NinjaCatVpnService.reportDefaultInterface(service, cm, network, listener)

    /**
     * Only the network is passed on: the new capabilities here, and the link properties in
     * onLinkPropertiesChanged, are dropped, so reportDefaultInterface gets nothing but the network
     * and cm.
     */
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) =
        NinjaCatVpnService.reportDefaultInterface(service, cm, network, listener)

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) =
        NinjaCatVpnService.reportDefaultInterface(service, cm, network, listener)
}
