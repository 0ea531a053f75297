/*
 * Plays Firebase's side by building the app's messaging service with Robolectric and calling its
 * token and message callbacks on the UI thread. The tests then check what follows: the tokens the
 * server holds for the account, the notifications posted to the shadow NotificationManager, and
 * the activity opened by a tapped notification. Each test first answers the first start's
 * permission prompt with allowNotifications.
 */
package ru.melsarix.cat.vpn.jobs

import android.app.NotificationManager
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.melsarix.cat.vpn.push.NinjaCatMessagingService
import testing.AppTest

/** Firebase's part (its servers) is played here: tokens and messages go to the app's messaging service. */
class PushTest : AppTest() {
    private val alice = "alice@example.com"
    /**
     * A getter, so each use reads the shadow of the activity current at that moment.
     */
    private val shade get() = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))

    /** The first start's prompt, answered "Allow". */
    private fun allowNotifications() = rule.runOnUiThread {
        val request = shadowOf(rule.activity).lastRequestedPermission
        // Grants exactly what the last prompt asked for, then reports 0, which is
        // PERMISSION_GRANTED, as the result.
        shadowOf(rule.activity.application).grantPermissions(*request.requestedPermissions)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
    }

    private fun firebase(deliver: (NinjaCatMessagingService) -> Unit) =
        rule.runOnUiThread { deliver(Robolectric.setupService(NinjaCatMessagingService::class.java)) }

    private fun push(id: String) = firebase {
        it.onMessageReceived(RemoteMessage.Builder("fcm").addData("notification_id", id)
            .addData("title", "New region").addData("body", "Germany is now available.").build())
    }

    /**
     * Compares the whole list in order, so registered() with no tokens waits until the server
     * holds none for the account.
     */
    private fun registered(vararg tokens: String) = rule.waitUntil(10_000) { server.pushTokens(alice) == tokens.toList() }

    @Test
    fun theTokenIsReportedAfterSignInAndWhenFirebaseChangesIt() {
        allowNotifications()
        firebase { it.onNewToken("tok-1") }
        signIn(alice)
        registered("tok-1")
        firebase { it.onNewToken("tok-2") }
        registered("tok-2")
    }

    @Test
    fun aTappedPushOpensItsNotificationAfterSignIn() {
        allowNotifications()
        push("n2")
        val shown = shade.allNotifications.single()
        assertEquals("notifications", shown.channelId)
        // the tap reaches the running activity (single top); the scenario knows it by its launch intent, kept here
        rule.runOnUiThread { rule.activity.run { val launched = intent; onNewIntent(shadowOf(shown.contentIntent).savedIntent); intent = launched } }
        signIn(alice, shows = "Close") // the open notification's pane, over the inbox
        assertEquals("n2", vm.getPendingNotice())
    }

    @Test
    fun theSwitchRemovesTheTokenAndStopsNotificationsUntilTurnedOn() {
        allowNotifications()
        firebase { it.onNewToken("tok-1") }
        signIn(alice)
        registered("tok-1")
        tap("About")
        rule.onNodeWithContentDescription("Notifications").performClick()
        registered()
        push("n2")
        // With the switch off, the push posts nothing even though the permission was granted.
        assertEquals(0, shade.size())
        rule.onNodeWithContentDescription("Notifications").performClick()
        // Turning the switch back on registers the same token again without a new onNewToken call.
        registered("tok-1")
    }
}
