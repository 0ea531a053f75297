/*
 * Brings the VPN up inside a coroutine and stores each piece on the service. It starts a command
 * server, loads the config into it, and then publishes the active state, profile name and start
 * time. Next it posts the connected notification and attaches a command client. If any exception
 * is thrown along the way, the error message is recorded, the status returns to INACTIVE and the
 * service's resources are released.
 */
package vpn

import android.content.Context
import io.nekohasekai.libbox.CommandClient
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.CommandServer
import kotlinx.coroutines.CoroutineScope
import ru.melsarix.cat.vpn.bg.NinjaCatVpnService
import app.defaults.ClientHandler
import app.settings.VpnStatus

internal class StartVpnCoroutine(
    private val service: NinjaCatVpnService,
    private val configContent: String,
    private val profileName: String?,
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            with(service) {
                // The command server is stored on the service before the config is loaded, so
                // releaseResources can find it if loading throws.
                val commandServer = CommandServer(this, this)
                commandServer.start()
                service.commandServer = commandServer
                commandServer.startOrReloadService(configContent, io.nekohasekai.libbox.OverrideOptions())
            }
            service.run {
                VpnStateStore.status.value = VpnStatus.ACTIVE
                VpnStateStore.profileName.value = profileName
                VpnStateStore.startTime.value = System.currentTimeMillis()
                (getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
                    .notify(1, buildNotification(connecting = false))
                with(CommandClientOptions()) {
                    // 1000 * 1000 * 1000L evaluates to 1,000,000,000; the L keeps the product a
                    // Long.
                    setStatusInterval(1000 * 1000 * 1000L)
                    addCommand(1)
                    addCommand(0)
                    val commandClient = CommandClient(ClientHandler(18), this)
                    // A failed connect is swallowed, so the client is still stored and the status
                    // stays ACTIVE.
                    runCatching { commandClient.connect() }
                    service.commandClient = commandClient
                }
            }
        } catch (e: Exception) {
            VpnStateStore.lastError.value = e.message
            VpnStateStore.status.value = VpnStatus.INACTIVE
            NinjaCatVpnService.releaseResources(service)
        }
    }
}
