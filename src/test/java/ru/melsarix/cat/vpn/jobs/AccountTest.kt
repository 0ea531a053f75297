package ru.melsarix.cat.vpn.jobs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.UnauthorizedException
import app.settings.MainViewModel
import app.settings.VpnStatus
import kotlinx.coroutines.runBlocking
import net.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testing.AppTest
import vpn.VpnStateStore
import java.time.Duration
import kotlin.concurrent.thread

/** The Account page: status, expiry, devices, removing a device, signing out, restore and refresh. */
class AccountTest : AppTest() {
    private val alice = "alice@example.com"

    /** Alice signs in on a second phone, "Test phone", through the API; gives its session token. */
    private fun signInElsewhere(): String = runBlocking {
        val api = ApiClient(9).apply { baseUrl = server.baseUrl }
        api.sendCode(mapOf("email" to alice))
        api.login(alice, server.lastCode(alice)!!, "second-phone", "Test phone", "android").token
    }

    private fun confirm(button: String) = rule.onNode(hasText(button) and hasAnyAncestor(isDialog())).performClick()

    /** The view model's minute-refresh comes round (the main looper's clock moves on a minute). */
    private fun aMinutePasses() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))

    @Test
    fun showsStatusExpiryDevicesAndTheSubscriptionWarning() {
        signIn(alice)
        rule.onNodeWithText("Subscription: expired").assertExists()
        rule.onNodeWithText("Until 31.01.2025", substring = true).assertExists()
        rule.onNodeWithText("(this device)", substring = true).assertExists()
        tap("Activate subscription") // opens the service's page; the account stays unpaid
        assertEquals(Intent.ACTION_VIEW, shadowOf(rule.activity.application).nextStartedActivity.action)
        tap("VPN")
        rule.onNodeWithText("Subscription expired — connection unavailable").assertExists()
        screenshot("account-vpn-subscription-warning")
    }

    @Test
    fun removesAnotherDeviceAfterAskingByItsName() {
        signInElsewhere()
        signIn(alice)
        rule.onAllNodesWithText("Sign out")[0].performClick() // the first row: the phone signed in first
        rule.onNodeWithText("Sign out device “Test phone”? Its keys will stop working.").assertExists()
        confirm("Sign out")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Test phone", substring = true).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(alice).assertExists()
    }

    @Test
    fun removingThisDeviceSignsOutWithTheNotice() {
        signIn(alice)
        rule.onAllNodesWithText("Sign out")[0].performClick() // this device's row
        rule.onNodeWithText("Sign out this device?", substring = true).assertExists()
        confirm("Sign out")
        waitFor("This device was disconnected from the account. Sign in again.")
        assertEquals(null, vm.storage.getToken())
    }

    @Test
    fun signOutAsksThenLogsOutOnTheServer() {
        signIn(alice)
        val token = vm.storage.getToken()!!
        rule.onAllNodesWithText("Sign out").let { it[it.fetchSemanticsNodes().size - 1] }.performClick() // under the list
        rule.onNodeWithText("Sign out of your account? The VPN will disconnect on this device.").assertExists()
        confirm("Sign out")
        waitFor("Sign in") // the sign-in card
        assertThrows(UnauthorizedException::class.java) { runBlocking { vm.api.fetchMe(token) } }
    }

    @Test
    fun aRestartRestoresTheSessionFromStorageAndRefreshesIt() {
        signIn(alice)
        server.setStatus(alice, "expired", "2025-02-28T12:00:00Z") // changed on the server meanwhile
        // The app ends and starts again: a new view model on the stored data, in a new MainActivity.
        // It is made off the main thread, so its first refresh waits until it points at this server.
        lateinit var next: MainViewModel
        val app = rule.activity.application
        thread { next = MainViewModel(app) }.join()
        next.api.baseUrl = server.baseUrl
        rule.activity.viewModelStore.clear()
        ViewModelProvider(rule.activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : ViewModel> create(modelClass: Class<T>) = next as T
        })[MainViewModel::class.java]
        rule.activityRule.scenario.recreate()
        tap("Account")
        rule.onNodeWithText(alice).assertExists()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Until 28.02.2025", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theMinuteRefreshShowsADeviceAddedElsewhere() {
        signIn(alice)
        signInElsewhere()
        aMinutePasses()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Test phone", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTokenTheServerNoLongerKnowsEndsTheSessionAtTheNextRefresh() {
        signIn(alice)
        runBlocking { vm.api.logout(vm.storage.getToken()!!) } // the session ends on the server (401, no error body)
        aMinutePasses()
        waitFor("This device was disconnected from the account. Sign in again.")
    }

    @Test
    fun aSubscriptionEndingWhileConnectedStopsTheVpnWithTheToast() {
        server.paid += alice // paid, by the test
        signIn(alice)
        VpnStateStore.status.value = VpnStatus.ACTIVE // the tunnel is up (the VPN service's part)
        server.paid -= alice // the stored status again: expired
        aMinutePasses()
        waitFor("Subscription: expired")
        assertEquals("ru.melsarix.cat.vpn.action.DISCONNECT", shadowOf(rule.activity.application).nextStartedService.action)
        VpnStateStore.status.value = VpnStatus.INACTIVE // the service stops
        tap("VPN")
        waitFor("Subscription inactive — VPN disconnected.")
    }
}
