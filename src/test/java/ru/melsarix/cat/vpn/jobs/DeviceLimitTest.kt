/*
 * Drives sign-in into the device-limit dialog and checks each way out of it: replacing a listed
 * device, cancelling, and a replace that fails on the network and then succeeds. It also checks
 * the other side, where a second client's replace signs this device out. Each test reaches the
 * dialog through the shared code step, and the server decides which devices the account already
 * holds.
 */
package ru.melsarix.cat.vpn.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import api.DeviceLimitException
import kotlinx.coroutines.runBlocking
import net.ApiClient
import org.junit.Test
import testing.AppTest

class DeviceLimitTest : AppTest() {
    private val bob = "bob@example.com"

    /** Bob's code on this device: the account already has its two devices. */
    private fun reachTheLimit() {
        requestCode(bob)
        // Typing the server's latest code submits it, and the limit dialog appears in place of the
        // signed-in page.
        type(server.lastCode(bob)!!, "000000")
        waitFor("Device limit reached")
        rule.onNodeWithText("Galaxy S23").assertExists()
        rule.onNodeWithText("android · seen", substring = true).assertExists()
    }

    /**
     * Clicks the first Replace button; replacesAnOldDeviceAndSignsIn relies on that row being
     * Pixel 8.
     */
    private fun replacePixel() = rule.onAllNodesWithText("Replace")[0].performClick()

    @Test
    fun replacesAnOldDeviceAndSignsIn() {
        reachTheLimit()
        replacePixel()
        waitFor("Devices")
        rule.onNodeWithText("Pixel 8").assertDoesNotExist()
        rule.onNodeWithText("Galaxy S23").assertExists()
    }

    @Test
    fun cancelLeavesTheUserSignedOutOnTheCodeStep() {
        reachTheLimit()
        tap("Cancel")
        rule.onNodeWithText("Device limit reached").assertDoesNotExist()
        rule.onNodeWithText("Code from email").assertExists()
    }

    @Test
    fun aFailedReplaceKeepsTheDialogToTryAgain() {
        reachTheLimit()
        rule.runOnUiThread { vm.api.baseUrl = "http://127.0.0.1:1" }
        replacePixel()
        waitFor("No connection to the server. Check the network.")
        // The dialog stays open after the error, so the same button can be clicked again once the
        // address is restored.
        rule.onNodeWithText("Device limit reached").assertExists()
        rule.runOnUiThread { vm.api.baseUrl = server.baseUrl }
        replacePixel()
        waitFor("Devices")
    }

    @Test
    fun theReplacedDeviceIsSignedOutWithTheNotice() {
        signIn("carol@example.com") // her limit is one device: this one
        val other = ApiClient(9).apply { baseUrl = server.baseUrl }
        runBlocking {
            other.sendCode(mapOf("email" to "carol@example.com"))
            // If this login does not hit the limit, exceptionOrNull() is null and the cast throws,
            // which fails the test before any replace.
            val limit = runCatching { other.login("carol@example.com", server.lastCode("carol@example.com")!!, "c2", "Tablet", "android") }
                .exceptionOrNull() as DeviceLimitException
            other.replaceDevice(mapOf("replace_token" to limit.limit.replaceToken, "old_device_uuid" to vm.getDeviceUuid()))
        }
        tap("VPN")
        tap("Account") // its next call
        waitFor("This device was disconnected from the account. Sign in again.")
    }
}
