package app.defaults

import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import vpn.VpnStateStore

/** Receives libbox's status and log reports into VpnStateStore. [kind] is the caller's class tag (18); it selects nothing. */
class ClientHandler(@Suppress("unused") private val kind: Int) : CommandClientHandler {

    // A new connection starts new session totals.
    override fun connected() {
        VpnStateStore.uplinkTotal.value = 0L
        VpnStateStore.downlinkTotal.value = 0L
    }

    override fun writeStatus(message: StatusMessage) {
        VpnStateStore.uplinkTotal.value = message.uplinkTotal
        VpnStateStore.downlinkTotal.value = message.downlinkTotal
    }

    override fun writeLogs(messages: StringIterator) {
        while (messages.hasNext()) VpnStateStore.logs.tryEmit(messages.next())
    }
}
