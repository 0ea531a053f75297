/*
 * Checks the messaging service on its own. deliver grants the notification permission, hands one
 * message to a fresh service, and reads the notification posted under the hash of the id n1, so
 * every message sent through it carries notification_id n1. The tests cover a notification
 * payload, a data-only message, a missing permission, the user's switch stored in shared
 * preferences, and the token callback in AppGlobals.
 */
package ru.melsarix.cat.vpn.push;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;
import app.AppGlobals;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.melsarix.cat.vpn.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NinjaCatMessagingServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final NotificationManager nm = app.getSystemService(NotificationManager.class);

    private Notification deliver(RemoteMessage message) {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupService(NinjaCatMessagingService.class).onMessageReceived(message);
        // Returns null when nothing was posted under that id, and the next assertion then throws a
        // NullPointerException.
        return shadowOf(nm).getNotification("n1".hashCode());
    }

    @Test
    public void notificationPayloadIsPostedAndOpensMainActivity() {
        // The gcm.n.* keys give RemoteMessage a notification part. The expected title Hello,
        // rather than the data title, shows that part takes precedence over the data fields.
        Notification n = deliver(new RemoteMessage.Builder("app")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Hello").addData("gcm.n.body", "Body")
                .addData("title", "data title").addData("notification_id", "n1").build());
        assertEquals("notifications", n.getChannelId());
        assertEquals("Hello", n.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Body", n.extras.getString(NotificationCompat.EXTRA_TEXT));
        // Tapping the notification starts MainActivity with the same notification_id extra.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("n1", intent.getStringExtra("notification_id"));
    }

    @Test
    public void dataMessageGivesTitleAndBody() {
        Notification n = deliver(new RemoteMessage.Builder("app")
                .addData("title", "T").addData("body", "B").addData("notification_id", "n1").build());
        assertEquals("T", n.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("B", n.extras.getString(NotificationCompat.EXTRA_TEXT));
    }

    @Test
    public void nothingIsPostedWithoutThePermission() {
        // No permission is granted here, so the service must post nothing.
        Robolectric.setupService(NinjaCatMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("app").addData("notification_id", "n1").build());
        assertEquals(0, shadowOf(nm).size());
    }

    @Test
    public void theUsersSwitchOverridesThePermission() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // refreshPermissions is called again after each change so notificationsEnabled reflects
        // it.
        AppGlobals.refreshPermissions();
        assertTrue(AppGlobals.notificationsEnabled.getValue());
        // commit() writes synchronously, so the next refresh sees enabled as false; mode 0 is
        // MODE_PRIVATE.
        app.getSharedPreferences("push", 0).edit().putBoolean("enabled", false).commit();
        AppGlobals.refreshPermissions();
        assertFalse(AppGlobals.notificationsEnabled.getValue());
    }

    @Test
    public void newTokenReachesAppGlobals() {
        String[] seen = new String[1];
        // The callback is a Kotlin () -> Unit, so from Java it must return Unit.INSTANCE. The
        // one-element array lets the lambda record the token.
        AppGlobals.INSTANCE.setOnTokenChanged(() -> {
            seen[0] = AppGlobals.INSTANCE.getToken();
            return kotlin.Unit.INSTANCE;
        });
        Robolectric.setupService(NinjaCatMessagingService.class).onNewToken("tok-1");
        assertEquals("tok-1", seen[0]);
    }
}
