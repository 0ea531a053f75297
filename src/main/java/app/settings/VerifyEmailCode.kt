package app.settings

class ApplyCredentials(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        manager.activateDevice(manager.emailInput.value, manager.codeInput.value)
        // Auto-connect is disabled after activateDevice returns; a throw skips it.
        manager.setAuthInProgress(false)
    }
}
