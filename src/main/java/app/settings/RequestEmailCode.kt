package app.settings

class StartConnection(
    private val manager: MainViewModel,
    private val key: String,
) {
    suspend operator fun invoke() {
        manager.requestEmailCode(key)
        manager.setAuthInProgress(false)
        // Only without an auth error: switch to code login, start 60 s cooldown.
        if (manager.authError.value == null) {
            manager.loginMethod.value = LoginStep.CODE
            manager.codeCooldownUntil.value = System.currentTimeMillis() + 60_000
        }
    }
}
