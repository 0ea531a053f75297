/*
 * Walks through email-code sign-in: requesting a code, the rules that enable the send button, and
 * the resend cooldown. It also covers errors from a wrong code or an unreachable server, retried
 * by Verify and by the keyboard's Done action. The helpers change the view model directly on the
 * UI thread: cooldownEnds moves the cooldown deadline to now, and pointAt redirects the API
 * client.
 */
package ru.melsarix.cat.vpn.jobs

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Test
import testing.AppTest
import java.net.ServerSocket

class SignInTest : AppTest() {
    private val alice = "alice@example.com"
    private val noConnection = "No connection to the server. Check the network."
    private val wrongCode = "Wrong or expired code"

    /**
     * Setting the deadline to the current time lets the send and resend buttons enable without
     * waiting out the countdown.
     */
    private fun cooldownEnds() = rule.runOnUiThread { vm.codeCooldownUntil.value = System.currentTimeMillis() }

    private fun pointAt(url: String) = rule.runOnUiThread { vm.api.baseUrl = url }

    @Test
    fun signsInWithTheMailedCode() {
        requestCode(alice)
        rule.onNodeWithText(alice).assertExists()
        rule.onNode(hasSetTextAction()).assertIsFocused()
        tap("Change email")
        waitFor("Sign in")
        cooldownEnds()
        // Change email returns to the card with the send button still counting down, so the
        // cooldown is ended first.
        waitFor("Send code")
        tap("Send code")
        waitFor("Code from email")
        type(server.lastCode(alice)!!, "000000")
        waitFor("Devices")
        screenshot("account-signed-in")
    }

    @Test
    fun sendCodeNeedsAnAddressTheTermsAndNoRequestRunning() {
        tap("Account")
        val send = rule.onNodeWithText("Send code")
        send.assertIsNotEnabled()
        type("alice@example", "email@example.com")
        // An address without a domain suffix keeps the button disabled. A full address alone does
        // too, until the terms are accepted.
        send.assertIsNotEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement(alice)
        send.assertIsNotEnabled()
        acceptTerms()
        send.assertIsEnabled()
        ServerSocket(0).use { // takes the request and never answers
            pointAt("http://127.0.0.1:${it.localPort}")
            tap("Send code")
            // While the request hangs on the silent socket, the button shows an ellipsis and stays
            // disabled.
            rule.onNodeWithText("…").assertIsNotEnabled()
        }
        // Once the request fails, the error shows and the button is enabled again.
        waitFor(noConnection)
        send.assertIsEnabled()
        rule.onNode(hasSetTextAction()).performTextReplacement("carol@example.com")
        rule.onNodeWithText(noConnection).assertDoesNotExist()
    }

    @Test
    fun resendAndSendWaitForTheCooldown() {
        requestCode(alice)
        val first = server.lastCode(alice)
        rule.onNodeWithText("Resend in", substring = true).assertIsNotEnabled()
        cooldownEnds()
        waitFor("Resend code")
        tap("Resend code")
        rule.waitUntil(10_000) { server.lastCode(alice) != first }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Resend in", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap("Change email")
        rule.onNodeWithText("Send code (", substring = true).assertIsNotEnabled()
    }

    @Test
    fun aWrongCodeOrNoConnectionShowsAnErrorThatVerifyAndDoneRetry() {
        requestCode(alice)
        val code = server.lastCode(alice)!!
        val field = rule.onNode(hasSetTextAction())
        // Each digit is shifted by one modulo 10, so 401239 becomes 512340. No digit matches, and
        // the six digits submit a code the server rejects.
        field.performTextReplacement(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor(wrongCode)
        pointAt("http://127.0.0.1:1")
        tap("Verify")
        waitFor(noConnection)
        // Five digits clear the error and leave Verify disabled. Typing the sixth digit submits
        // again and fails to connect once more.
        field.performTextReplacement(code.take(5))
        rule.onNodeWithText(noConnection).assertDoesNotExist()
        rule.onNodeWithText("Verify").assertIsNotEnabled()
        field.performTextReplacement(code)
        waitFor(noConnection)
        pointAt(server.baseUrl)
        field.performImeAction()
        waitFor("Devices")
    }
}
