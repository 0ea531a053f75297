/*
 * Drives MainViewModel under Robolectric against an in-process ApiServer: signing in by email
 * code, restoring the session in a second view model built on the same application, and ending it
 * when the server refuses the token. Launched work runs on the main looper. For that reason
 * waitFor keeps idling that looper until the awaited state appears.
 */
package app.settings

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Port 0 lets the server pick a free port, and newViewModel copies its baseUrl into each view
     * model.
     */
    private val server = ApiServer(0).start()
    private val made = mutableListOf<MainViewModel>()

    @After
    fun tearDown() {
        // Cancelling each scope drops launches still queued on the looper before the server is
        // stopped.
        made.forEach { it.viewModelScope.cancel() }
        server.stop()
    }

    // Built off the main thread, so its launches wait for the main looper and run after the base URL is set.
    private fun newViewModel(): MainViewModel {
        lateinit var vm: MainViewModel
        thread { vm = MainViewModel(ApplicationProvider.getApplicationContext<Application>()) }.join()
        vm.api.baseUrl = server.baseUrl
        made += vm
        return vm
    }

    private fun waitFor(condition: () -> Boolean) {
        // Ten-second deadline; past it, check throws IllegalStateException with "timed out" and
        // the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling runs every task queued on the main looper, which is where the viewModelScope
            // launches execute.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signIn(vm: MainViewModel, email: String) {
        vm.emailInput.value = email
        vm.viewModelScope.launch { RequestEmailCode(vm, email)() }
        waitFor { vm.loginMethod.value == LoginStep.CODE }
        // The server hands back the last code sent to this address; !! fails the test if none was
        // sent.
        vm.codeInput.value = server.lastCode(email)!!
        vm.viewModelScope.launch { VerifyEmailCode(vm)() }
        waitFor { vm.getLoggedIn() }
    }

    @Test
    fun signsInByEmailCodeAndANewViewModelRestoresTheSession() {
        val vm = newViewModel()
        signIn(vm, "alice@example.com")
        assertEquals("alice@example.com", vm.getEmail())
        assertEquals(listOf("de", "nl"), vm.getServerList().map { it.code })

        // A second view model on the same application starts logged in, then loads its server list
        // over the network.
        val restored = newViewModel()
        assertTrue(restored.getLoggedIn())
        waitFor { restored.getServerList().isNotEmpty() }
        assertEquals("expired", restored.getSubscriptionStatus())
    }

    @Test
    fun unauthorizedEndsTheSessionWithTheNotice() {
        val vm = newViewModel()
        signIn(vm, "carol@example.com")
        val token = vm.storage.getToken()!!
        // Logging the token out on the server first makes refreshMe's call come back unauthorized,
        // which the view model turns into a sign-out with the notice.
        runBlocking { vm.api.logout(token) }
        vm.viewModelScope.launch { vm.refreshMe(token) }
        waitFor { !vm.getLoggedIn() }
        // Sign-out also clears the stored token.
        assertNull(vm.storage.getToken())
        assertEquals("This device was disconnected from the account. Sign in again.", vm.statusMessage.value)
    }
}
