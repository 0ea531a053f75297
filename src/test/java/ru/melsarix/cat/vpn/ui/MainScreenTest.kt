/*
 * Runs the whole MainActivity on a fixed 360 by 720 dp screen with native graphics, so the pages
 * can be captured as PNG screenshots. An ApiServer is started for each test and stopped after it.
 * One test walks the menu signed out; the other signs in with the mailed code, visits the account,
 * VPN and inbox pages, then signs this device out.
 */
package ru.melsarix.cat.vpn.ui

import android.graphics.Bitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.view.captureToBitmap
import app.settings.MainViewModel
import app.settings.SettingsSection
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val server = ApiServer(0).start()
    /**
     * A getter that reads through the activity's view model delegate each time, so it follows the
     * current activity.
     */
    private val vm get() = rule.activity.viewModelDelegate.value as MainViewModel

    @After
    fun stop() = server.stop()

    @Test
    fun menuOpensEachPage() {
        listOf("VPN", "Inbox", "Account", "About").forEach { rule.onNodeWithText(it).assertIsDisplayed() }
        // VPN: the dashboard with its power button
        rule.onNodeWithText("Not connected").assertIsDisplayed()
        rule.onNodeWithText("Connect").assertIsDisplayed()
        screenshot("vpn")

        // Signed out, Inbox leads to the sign-in card of the Account page
        rule.onNodeWithText("Inbox").performClick()
        rule.onNodeWithText("email@example.com").assertIsDisplayed()

        rule.onNodeWithText("About").performClick()
        rule.onNodeWithText("Privacy Policy").assertIsDisplayed()
        screenshot("about")

        rule.onNodeWithText("Account").performClick()
        rule.onNodeWithText("Sign in").assertIsDisplayed()
        rule.onNodeWithText("Send code").assertIsDisplayed()
        screenshot("account")

        // The Inbox page itself, as a session that ends there leaves it: it asks to sign in
        rule.runOnUiThread { vm.setCurrentTab(SettingsSection.NOTIFICATIONS) }
        rule.onNodeWithText("Sign in to see your notifications.").assertIsDisplayed()
        screenshot("inbox")
    }

    @Test
    fun signedInPagesShowTheAccountRegionsAndInbox() {
        // The client must point at the test server before the first request.
        vm.api.baseUrl = server.baseUrl
        rule.onNodeWithText("Account").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("alice@example.com")
        // onNode requires exactly one match, so this toggles the card's only toggleable control,
        // which Send code needs before it enables.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Send code").performClick()
        // The code field's 000000 text marks the code step.
        waitForText("000000")
        // the sixth digit submits the code
        rule.onNode(hasSetTextAction()).performTextInput(server.lastCode("alice@example.com")!!)
        waitForText("alice@example.com")
        screenshot("signed-in-account")
        rule.onNodeWithText("VPN").performClick()
        waitForText("NL")
        screenshot("signed-in-vpn")
        rule.onNodeWithText("Inbox").performClick()
        waitForText("Special offer")
        screenshot("signed-in-inbox")
        rule.onNodeWithText("Special offer").performClick()
        waitForText("Renew today and get a month free.")
        rule.onNodeWithText("Close").performClick()

        // Signing this device out asks first, then ends the session
        rule.onNodeWithText("Account").performClick()
        // The first Sign out is this device's row; once the dialog opens, the last one is its
        // confirm button.
        rule.onAllNodes(hasText("Sign out")).onFirst().performClick()
        waitForText("Sign out this device? The VPN will disconnect and you'll need to sign in again.")
        rule.onAllNodes(hasText("Sign out")).onLast().performClick()
        waitForText("This device was disconnected from the account. Sign in again.")
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun screenshot(name: String) {
        // Waiting for idle first lets pending recomposition reach the capture.
        rule.waitForIdle()
        // captureToBitmap suspends, so runBlocking waits for the bitmap on the test thread.
        val bitmap = runBlocking { rule.activity.window.decorView.captureToBitmap() }
        val dir = File("target/screenshots").apply { mkdirs() }
        // Written under target/screenshots, relative to the working directory, at quality 100,
        // which PNG compression ignores.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
