/*
 * Runs the app's VPN as a foreground Android service and serves as the platform layer for the
 * libbox core, through PlatformInterface and CommandServerHandler. A CONNECT intent puts up a
 * notification, sets the shared VpnStateStore status to ACTIVATING and launches StartVpnCoroutine
 * on serviceScope. A DISCONNECT intent, a revoke, onDestroy or the core's serviceStop all go
 * through stopVpn, which sets DEACTIVATING and launches StopVpnCoroutine. openTun builds the
 * tunnel interface from TunOptions and keeps its descriptor. releaseResources later closes that
 * descriptor along with the command client and server, then takes the service out of the
 * foreground and stops it.
 */
package ru.melsarix.cat.vpn.bg

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.system.OsConstants
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import compat.VpnBuilderCompat

import io.nekohasekai.libbox.BridgeOptions
import io.nekohasekai.libbox.BridgeSession
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandServer
import io.nekohasekai.libbox.CommandServerHandler
import io.nekohasekai.libbox.ConnectionOwner
import io.nekohasekai.libbox.InterfaceUpdateListener
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.NeighborUpdateListener
import io.nekohasekai.libbox.NetworkInterfaceIterator
import io.nekohasekai.libbox.PlatformInterface
import io.nekohasekai.libbox.PlatformUser
import io.nekohasekai.libbox.RoutePrefix
import io.nekohasekai.libbox.ShellSession
import io.nekohasekai.libbox.StringIterator
import io.nekohasekai.libbox.SystemProxyStatus
import io.nekohasekai.libbox.TunOptions
import io.nekohasekai.libbox.WIFIState

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.melsarix.cat.vpn.R
import ru.melsarix.cat.vpn.ui.MainActivity

import app.settings.VpnStatus

import util.InterfaceIterator

import vpn.ChangeEmailCallback
import vpn.StartVpnCoroutine
import vpn.StopVpnCoroutine
import vpn.VpnStateStore as VpnState

class NinjaCatVpnService : VpnService(), PlatformInterface, CommandServerHandler {

    /**
     * SupervisorJob keeps one failed start or stop coroutine from cancelling the scope, so later
     * launches still run; the work runs on the IO dispatcher.
     */
    val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * These three handles are closed and set to null by releaseResources.
     */
    var commandServer: CommandServer? = null
    var commandClient: CommandClient? = null
    var tunDescriptor: ParcelFileDescriptor? = null
    /**
     * Holds the registered default-network callback so that closeDefaultInterfaceMonitor can
     * unregister it.
     */
    var defaultNetworkCallback: ChangeEmailCallback? = null

    override fun autoDetectInterfaceControl(fd: Int) {
        // protect() keeps this socket's traffic out of the tunnel, so the core's own outbound
        // connections do not loop back into the VPN; the result is only logged.
        val result = protect(fd)
        Log.i(TAG, "autoDetectInterfaceControl fd=$fd protect()=$result")
    }

    override fun onRevoke() {
        stopVpn()
    }

    override fun onDestroy() {
        stopVpn()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action does nothing. Every path returns START_NOT_STICKY, so
        // the system will not restart the service after it is killed.
        when (intent?.action) {
            ACTION_CONNECT -> {
                val configJson = intent.getStringExtra("config")
                // Without a config the service stops before entering the foreground.
                if (configJson == null) { stopSelf(); return START_NOT_STICKY }
                startForeground(NOTIFICATION_ID, buildNotification(connecting = true))
                val regionLabel = intent.getStringExtra("region_label")
                // Status and the last error are reset before the start coroutine is launched, so
                // observers see ACTIVATING with no stale error.
                VpnState.status.value = VpnStatus.ACTIVATING
                VpnState.lastError.value = null
                serviceScope.launch(block = StartVpnCoroutine(this, configJson, regionLabel))
            }
            ACTION_DISCONNECT -> stopVpn()
        }
        return START_NOT_STICKY
    }

    // ── sing-box PlatformInterface ───────────────────────────────────────────

    override fun openTun(options: TunOptions): Int {
        // prepare() returns a consent Intent while the user has not yet granted VPN permission; in
        // that case the core gets an exception instead of a descriptor.
        if (prepare(this) != null) error("android: missing VPN permission")
        val builder = Builder().setSession("Ninja Cat").setMtu(options.mtu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) VpnBuilderCompat.configureForQ(builder)
        val inet4 = options.inet4Address
        while (inet4.hasNext()) { val p = inet4.next(); builder.addAddress(p.address(), p.prefix()) }
        val inet6 = options.inet6Address
        while (inet6.hasNext()) { val p = inet6.next(); builder.addAddress(p.address(), p.prefix()) }
        // DNS servers and routes are added only when the core asks for auto-route; otherwise the
        // interface gets addresses and MTU only.
        if (options.getAutoRoute()) {
            if (options.dnsMode.value != "disabled") {
                val dns = options.dnsServerAddress
                while (dns.hasNext()) builder.addDnsServer(dns.next())
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val r4 = options.inet4RouteAddress
                if (r4.hasNext()) {
                    while (r4.hasNext()) builder.addRoute(toIpPrefix(r4.next()))
                } else if (options.inet4Address.hasNext()) {
                    builder.addRoute("0.0.0.0", 0)
                }
                val r6 = options.inet6RouteAddress
                if (r6.hasNext()) {
                    while (r6.hasNext()) builder.addRoute(toIpPrefix(r6.next()))
                } else if (options.inet6Address.hasNext()) {
                    builder.addRoute("::", 0)
                }
                val ex4 = options.inet4RouteExcludeAddress
                while (ex4.hasNext()) builder.excludeRoute(toIpPrefix(ex4.next()))
                val ex6 = options.inet6RouteExcludeAddress
                while (ex6.hasNext()) builder.excludeRoute(toIpPrefix(ex6.next()))
            } else {
                // Android ниже TIRAMISU: только плоский список через addRoute
                val n4 = options.inet4RouteRange
                // Older releases have no route exclusion, so the flat inet4RouteRange and
                // inet6RouteRange lists are added as plain routes.
                while (n4.hasNext()) { val p = n4.next(); builder.addRoute(p.address(), p.prefix()) }
                val n6 = options.inet6RouteRange
                while (n6.hasNext()) { val p = n6.next(); builder.addRoute(p.address(), p.prefix()) }
            }
        }
        // establish() returns null when the app is not prepared or the VPN was revoked; that is
        // turned into an exception for the core.
        val pfd = builder.establish() ?: error("android: VPN not prepared or was revoked")
        // The descriptor is kept so that releaseResources can close it; the core receives only the
        // raw fd number.
        tunDescriptor = pfd
        return pfd.fd
    }

    /**
     * Returning true selects the protect() path in autoDetectInterfaceControl above.
     */
    override fun usePlatformAutoDetectInterfaceControl() = true
    /**
     * Below Q, getConnectionOwnerUid is unavailable, so findConnectionOwner always fails there;
     * procfs lookup is requested instead.
     */
    override fun useProcFS() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    override fun findConnectionOwner(protocol: Int, sourceAddress: String, sourcePort: Int, destinationAddress: String, destinationPort: Int): ConnectionOwner {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val uid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cm.getConnectionOwnerUid(protocol, InetSocketAddress(sourceAddress, sourcePort), InetSocketAddress(destinationAddress, destinationPort))
        } else -1
        if (uid < 0) error("android: connection owner not found")
        // With a shared UID, only the first package name is reported. A null or empty package list
        // gives an empty name.
        val pkgs = packageManager.getPackagesForUid(uid)
        val owner = ConnectionOwner()
        owner.userId = uid
        owner.userName = pkgs?.firstOrNull() ?: ""
        return owner
    }
    override fun startDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        Log.i(TAG, "startDefaultInterfaceMonitor called")
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback is stored even if registration fails; in that case the later unregister
        // failure is absorbed by runCatching.
        val callback = ChangeEmailCallback(this, cm, listener)
        runCatching { cm.registerDefaultNetworkCallback(callback) }
            .onFailure { Log.e(TAG, "registerDefaultNetworkCallback failed", it) }
        defaultNetworkCallback = callback
    }
    override fun closeDefaultInterfaceMonitor(listener: InterfaceUpdateListener) {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        defaultNetworkCallback?.let { runCatching { cm.unregisterNetworkCallback(it) } }
        defaultNetworkCallback = null
    }

    /**
     * Lists each non-VPN network that has link properties, capabilities, an interface name and a
     * matching java.net interface. Networks lacking any of these are skipped, so the tunnel itself
     * never appears.
     */
    override fun getInterfaces(): NetworkInterfaceIterator {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // One snapshot of the system interfaces supplies the index for each name.
        val systemIfaces = NetworkInterface.getNetworkInterfaces().toList()
        val result = mutableListOf<io.nekohasekai.libbox.NetworkInterface>()
        for (network in cm.allNetworks) {
            val lp = cm.getLinkProperties(network) ?: continue
            val nc = cm.getNetworkCapabilities(network) ?: continue
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue
            val name = lp.interfaceName ?: continue
            val sysIface = systemIfaces.find { it.name == name } ?: continue
            result.add(io.nekohasekai.libbox.NetworkInterface().also {
                it.name = name
                it.index = sysIface.index
                // Type codes: Wi-Fi 0, cellular 1, Ethernet 2, anything else 3. Wi-Fi is checked
                // first, so a network with several transports gets the first match.
                it.type = when {
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 0
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 1
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> 2
                    else -> 3
                }
                it.metered = !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                // Only networks with the INTERNET capability are flagged up and running; all
                // others report flags 0.
                it.flags = if (nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                    OsConstants.IFF_UP or OsConstants.IFF_RUNNING else 0
            })
        }
        return InterfaceIterator(result)
    }
    /**
     * The following features are off or stubbed. Clearing the DNS cache, system proxy, debug
     * messages, neighbor monitoring and notifications do nothing. Shell, bridge, SSH, SFTP and
     * user lookup throw IllegalStateException, and the matching use-switches return false.
     */
    override fun underNetworkExtension() = false
    override fun includeAllNetworks() = false
    override fun clearDNSCache() {}
    override fun readWIFIState(): WIFIState? = null
    override fun localDNSTransport(): LocalDNSTransport? = null
    override fun getSystemProxyStatus(): SystemProxyStatus {
        return SystemProxyStatus().apply { available = false; enabled = false }
    }
    override fun setSystemProxyEnabled(enabled: Boolean) {}
    override fun writeDebugMessage(message: String) {}
    override fun registerMyInterface(name: String) {}
    override fun startNeighborMonitor(listener: NeighborUpdateListener) {}
    override fun closeNeighborMonitor(listener: NeighborUpdateListener) {}
    override fun usePlatformShell() = false
    override fun openShellSession(user: PlatformUser, command: String, parameters: StringIterator, workingDirectory: String, columns: Int, rows: Int): ShellSession {
        throw IllegalStateException("not supported")
    }
    override fun connectSSHAgent(): Int = -1
    override fun triggerNativeCrash() {}

    /**
     * The device model is used as the Tailscale hostname.
     */
    override fun tailscaleHostname(): String = Build.MODEL
    override fun usePlatformBridge() = false
    override fun createBridge(options: BridgeOptions): BridgeSession {
        throw IllegalStateException("not supported")
    }
    override fun lookupUser(username: String): PlatformUser {
        throw IllegalStateException("not supported")
    }
    override fun readSystemSSHHostKey(): String {
        throw IllegalStateException("not supported")
    }
    override fun lookupSFTPServer(): String {
        throw IllegalStateException("not supported")
    }
    override fun checkPlatformShell() {
        throw IllegalStateException("not supported")
    }

    override fun sendNotification(notification: io.nekohasekai.libbox.Notification) {}

    override fun serviceReload() {}

    override fun serviceStop() = stopVpn()

    fun stopVpn() {
        // Only INACTIVE counts as already stopped. A second call while DEACTIVATING, for example
        // onRevoke followed by onDestroy, launches another StopVpnCoroutine.
        if (VpnState.status.value == VpnStatus.INACTIVE) return
        VpnState.status.value = VpnStatus.DEACTIVATING
        serviceScope.launch(block = StopVpnCoroutine(this))
    }

    // ── Notification ─────────────────────────────────────────────────────────

    internal fun buildNotification(connecting: Boolean): Notification {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created on every build; creating an existing channel ID again does not
        // make a duplicate.
        nm.createNotificationChannel(
            NotificationChannel(NOTIFICATION_CHANNEL_ID, "Ninja Cat VPN", NotificationManager.IMPORTANCE_LOW)
        )
        // FLAG_IMMUTABLE gives the required mutability flag; tapping the notification opens
        // MainActivity.
        val intent = PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        // The same notification ID and builder serve both states; connecting selects the
        // "connecting" text rather than the "connected" one.
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Ninja Cat")
            .setContentText(if (connecting) "Подключение…" else "VPN подключён")
            .setContentIntent(intent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    // ── Static helpers ───────────────────────────────────────────────────────

    companion object {
        internal const val TAG = "NinjaCatBox"
        internal const val NOTIFICATION_ID = 1
        internal const val NOTIFICATION_CHANNEL_ID = "ninja_cat_vpn"
        internal const val ACTION_CONNECT = "ru.melsarix.cat.vpn.action.CONNECT"
        internal const val ACTION_DISCONNECT = "ru.melsarix.cat.vpn.action.DISCONNECT"

        // Closes the command client/server and the TUN descriptor, then stops the service.
        fun releaseResources(service: NinjaCatVpnService) {
            // Each close is wrapped separately so one failure does not skip the rest. The order is
            // client, then server (service, then socket), then the TUN descriptor. Nulling each
            // field makes a repeated call a no-op for it.
            runCatching { service.commandClient?.disconnect() }
            service.commandClient = null
            runCatching { service.commandServer?.closeService() }
            runCatching { service.commandServer?.close() }
            service.commandServer = null
            runCatching { service.tunDescriptor?.close() }
            service.tunDescriptor = null
            // STOP_FOREGROUND_REMOVE also removes the ongoing notification before the service
            // stops itself.
            service.stopForeground(STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }

        fun reportDefaultInterface(
            service: NinjaCatVpnService,
            cm: ConnectivityManager,
            network: Network,
            listener: InterfaceUpdateListener,
        ) {
            // Returns silently when link properties, capabilities or the interface name are
            // missing, so the listener is only told about a complete network.
            val lp = cm.getLinkProperties(network) ?: return
            val nc = cm.getNetworkCapabilities(network) ?: return
            // The VPN's own network is never reported as the default, which keeps the core from
            // routing through its own tunnel.
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                Log.i(TAG, "reportDefaultInterface: skipping VPN network ${lp.interfaceName}")
                return
            }
            val name = lp.interfaceName ?: return
            // A missing interface or a lookup exception gives index -1.
            val index = runCatching { NetworkInterface.getByName(name)?.index }.getOrNull() ?: -1
            // Expensive means metered; constrained means the network lacks NOT_CONGESTED.
            val expensive = !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            val constrained = !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED)
            Log.i(TAG, "reportDefaultInterface: name=$name index=$index expensive=$expensive constrained=$constrained")
            listener.updateDefaultInterface(name, index, expensive, constrained)
        }

        /**
         * The IpPrefix constructor taking an InetAddress is API 33+, matching the only branch in
         * openTun that calls it.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        fun toIpPrefix(prefix: RoutePrefix): IpPrefix =
            IpPrefix(InetAddress.getByName(prefix.address()), prefix.prefix())
    }
}
