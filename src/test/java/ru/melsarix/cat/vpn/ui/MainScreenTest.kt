package ru.melsarix.cat.vpn.ui

import android.graphics.Bitmap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.view.captureToBitmap
import app.settings.MainViewModel
import app.settings.SettingsSection
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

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
        rule.runOnUiThread { (rule.activity.viewModelDelegate.value as MainViewModel).setCurrentTab(SettingsSection.NOTIFICATIONS) }
        rule.onNodeWithText("Sign in to see your notifications.").assertIsDisplayed()
        screenshot("inbox")
    }

    private fun screenshot(name: String) {
        rule.waitForIdle()
        val bitmap = runBlocking { rule.activity.window.decorView.captureToBitmap() }
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
