package app.settings

class VerifyEmailCode(
    private val manager: MainViewModel,
) {
    suspend operator fun invoke() {
        manager.activateDevice(manager.emailInput.value, manager.codeInput.value)
        // authInProgress is cleared after activateDevice returns; a throw skips it.
        manager.setAuthInProgress(false)
    }
}
