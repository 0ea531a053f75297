package app.settings

class ApplyCredentials(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        manager.activateDevice(manager.code.value, manager.password.value)
        // Auto-connect is disabled after activateDevice returns; a throw skips it.
        manager.setAutoConnect(false)
    }
}
