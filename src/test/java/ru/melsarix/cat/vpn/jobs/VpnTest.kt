/*
 * Exercises the VPN page from the power button to the running service. The account's paid state
 * and region configs decide whether connecting goes ahead, and the system consent dialog is
 * answered through the activity's shadow. The service intent the app starts is fed to a
 * NinjaCatVpnService built by Robolectric. Because the button animates while connecting and
 * connected, these steps wait with stepUntil, which moves Compose's clock one frame per poll.
 * Status can also be written straight into VpnStateStore to drive the UI without a service.
 */
package ru.melsarix.cat.vpn.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import app.settings.VpnStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import ru.melsarix.cat.vpn.bg.NinjaCatVpnService
import testing.AppTest
import testing.DeviceVpnBuilder
import vpn.VpnStateStore

@Config(shadows = [DeviceVpnBuilder::class])
class VpnTest : AppTest() {
    private val alice = "alice@example.com"
    private val system get() = shadowOf(rule.activity.application)

    /** The VPN page of a signed-in account; paid: the stand-in's account made active (test code only). */
    private fun vpnPage(paid: Boolean = true) {
        // Marks the account paid on the server before signing in, so the session starts with an
        // active subscription.
        if (paid) server.paid += alice
        signIn(alice)
        tap("VPN")
        waitFor("NL")
    }

    /** The system's VPN consent dialog, answered (an allowed consent is remembered, as on Android). */
    private fun consent(allow: Boolean) {
        rule.waitForIdle()
        if (allow) ShadowVpnService.setPrepareResult(null)
        // The consent request is the next activity started for result. Answering it with RESULT_OK
        // or RESULT_CANCELED delivers the choice back to the activity.
        val asked = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(asked.intent, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /** The power button pulses while connecting and connected, so Compose never idles: the test steps its clock. */
    private fun stepUntil(done: () -> Boolean) {
        // With auto-advance off, each poll advances exactly one frame, and the 30-second limit
        // bounds the wait.
        rule.mainClock.autoAdvance = false
        rule.waitUntil(30_000) { rule.mainClock.advanceTimeByFrame(); done() }
    }

    private fun shows(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun startedService(): Intent {
        // Peeks first so the wait does not consume the intent, then takes it.
        stepUntil { system.peekNextStartedService() != null }
        return system.nextStartedService
    }

    @Test
    fun connectsToTheChosenRegionShowsTheSessionAndDisconnects() {
        vpnPage()
        assertEquals("de", vm.selectedServerId.value) // the first region by key
        tap("NL")
        tap("Connect")
        consent(allow = true)
        val started = startedService()
        assertEquals("Netherlands", started.getStringExtra("region_label"))
        // Nothing runs the service on its own; the test starts it from the intent the app sent,
        // with start id 1.
        val service = Robolectric.buildService(NinjaCatVpnService::class.java, started).create().startCommand(0, 1)
        stepUntil { shows("Connected") && shows("IP: 127.0.0.1") } // the public IP, from the server stand-in's /ip
        rule.onNodeWithText("🇳🇱 Netherlands · ", substring = true).assertExists()
        tap("DE") // locked while connected
        assertEquals("nl", vm.selectedServerId.value)
        val notifications = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))
        // The notification under id 1 carries the connected text.
        assertEquals("VPN подключён", notifications.getNotification(1).extras.getString("android.text"))

        // nothing recorded in 20 s: the hint
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        stepUntil { shows("Connected, but no real traffic yet. Try again, check the device's date & time, or try the other region.") }

        tap("Disconnect")
        // Disconnect sends a new intent, which is handed to the same service with start id 2.
        service.withIntent(startedService()).startCommand(0, 2)
        // Disconnecting is complete only when the page reads Not connected and the service has
        // stopped itself.
        stepUntil { shows("Not connected") && shadowOf(service.get()).isStoppedBySelf }
        // Stopping also removes the notification.
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun aThinBarRunsUnderThePowerButtonWhileConnecting() {
        // Counts the nodes that expose progress range info, which progress indicators set.
        fun bars() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().size
        // No service runs here: writing the status into VpnStateStore alone drives the page.
        VpnStateStore.status.value = VpnStatus.ACTIVATING
        stepUntil { bars() == 1 }
        VpnStateStore.status.value = VpnStatus.INACTIVE
        stepUntil { bars() == 0 }
    }

    @Test
    fun signedOutThePowerButtonOpensTheSignIn() {
        tap("Connect")
        waitFor("Send code")
    }

    @Test
    fun anUnpaidAccountGetsTheInactiveToastAndNothingStarts() {
        vpnPage(paid = false)
        tap("NL")
        tap("Connect")
        waitFor("Subscription inactive — connection unavailable. Check the status in the Account tab.")
        // With no consent intent, the check stopped before the system dialog.
        assertNull(vm.vpnConsentIntent.value) // no consent asked
        assertNull(system.nextStartedService)
    }

    @Test
    fun aRegionWithoutConfigGetsItsToast() {
        vpnPage()
        rule.runOnUiThread { vm.selectedServerId.value = "fr" } // a selection the account has no config for
        tap("Connect")
        waitFor("No configuration for this region — sign out and sign in again")
        assertNull(vm.vpnConsentIntent.value)
    }

    @Test
    fun deniedConsentStartsNothing() {
        vpnPage()
        tap("Connect")
        consent(allow = false)
        rule.waitForIdle()
        // A denied consent leaves no started service and no pending consent intent.
        assertNull(system.nextStartedService)
        assertNull(vm.vpnConsentIntent.value)
    }
}
