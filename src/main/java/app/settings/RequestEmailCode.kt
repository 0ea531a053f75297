/*
 * Requests an email code, clears authInProgress, and moves to the code step if authError is null.
 */
package app.settings

class RequestEmailCode(
    private val manager: MainViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        manager.requestEmailCode(email)
        manager.setAuthInProgress(false)
        if (manager.authError.value == null) {
            manager.loginMethod.value = LoginStep.CODE
            // Deadline is 60 seconds ahead; CooldownTimer counts it down.
            manager.codeCooldownUntil.value = System.currentTimeMillis() + 60_000
        }
    }
}
