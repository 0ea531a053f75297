/*
 * Uses the AppTest harness to switch the app language in About and to check the VPN page's clock
 * warning against a server whose clock is skewed. The skew is read on the Account page's refresh,
 * so each change is followed by a visit to Account before VPN is checked: 120 seconds warns and 30
 * seconds does not.
 */
package ru.melsarix.cat.vpn.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performClick
import org.junit.Test
import testing.AppTest

class AboutTest : AppTest() {
    /**
     * Waits up to ten seconds for any node containing the text as a substring, for messages that
     * go on past the given start.
     */
    private fun waitForPart(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun languageFollowsThePickerAndTheServerClockWarns() {
        server.clockSkewSeconds = 120
        tap("Inbox")
        signIn("alice@example.com", shows = "Special offer")
        tap("About")
        rule.onNode(hasText("English") and isSelected()).assertExists()
        tap("Русский")
        rule.onNode(hasClickAction() and hasText("Уведомления")).performClick() // the menu's, not the page's switch
        waitFor("Спецпредложение") // the inbox, fetched again in Russian
        tap("Аккаунт") // its refresh reads the server's clock
        tap("VPN")
        waitForPart("Время на устройстве расходится с сервером")
        screenshot("vpn-time-warning-ru")
        tap("О приложении")
        tap("English")
        tap("VPN")
        waitForPart("Device time is off by")
        server.clockSkewSeconds = 30
        tap("Account")
        tap("VPN")
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Device time", substring = true)).fetchSemanticsNodes().isEmpty() }
    }
}
