package ru.melsarix.cat.vpn.jobs

import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.AppTest

class InboxTest : AppTest() {
    @Test
    fun listsLoadsMoreOpensAndMarksRead() {
        tap("Inbox") // signed out: the Account page, and the Inbox after signing in
        signIn("alice@example.com", shows = "Special offer")
        waitFor("5")
        tap("Load more")
        waitFor("Welcome")
        assertEquals(0, rule.onAllNodesWithText("Load more").fetchSemanticsNodes().size)
        tap("Special offer")
        waitFor("Renew today and get a month free.", 2) // the pane over the list
        waitFor("4")
        screenshot("inbox-open")
        tap("Close")
        tap("Mark all read")
        rule.waitUntil(10_000) { vm.getUnreadCount() == 0 && rule.onAllNodesWithText("4").fetchSemanticsNodes().isEmpty() }
        screenshot("inbox-all-read")
    }

    @Test
    fun reopeningRefetchesOnlyWhenTheCountHoldsMoreUnreadThanTheList() {
        tap("Inbox")
        signIn("alice@example.com", shows = "Special offer")
        tap("Load more")
        waitFor("Welcome")
        tap("VPN")
        tap("Inbox")
        rule.waitForIdle() // nothing missing: the loaded pages stay
        assertEquals(0, rule.onAllNodesWithText("Load more").fetchSemanticsNodes().size)
        rule.runOnUiThread { vm.setUnreadCount(6) } // the minute's refresh counted a notice the list lacks
        tap("VPN")
        tap("Inbox")
        waitFor("Load more") // refetched from the first page
        waitFor("5")
    }

    @Test
    fun badgeReads99PlusAbove99() {
        rule.runOnUiThread { vm.setUnreadCount(100) }
        waitFor("99+")
    }
}
