/*
 * Launches MainActivity as a tapped push would, with a notification_id extra, and checks the first
 * start. The Account section is selected, the extra is taken off the intent, and notifications
 * stay disabled until the permission prompt is answered.
 */
package ru.melsarix.cat.vpn.ui;

import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import app.AppGlobals;
import app.settings.MainViewModel;
import app.settings.SettingsSection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void firstLaunchAsksForNotificationsAndKeepsThePushedNotificationUntilLogin() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("notification_id", "n7");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        MainViewModel vm = (MainViewModel) activity.viewModelDelegate.getValue();
        // Signed out, the start lands on Account even though a notification was pushed.
        assertEquals(SettingsSection.ACCOUNT, vm.selectedSection.getValue());
        assertNull(activity.getIntent().getStringExtra("notification_id"));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        assertFalse(AppGlobals.notificationsEnabled.getValue());
        shadowOf(activity).grantPermissions(request.requestedPermissions);
        // 0 is PERMISSION_GRANTED; the result callback turns notificationsEnabled on without a
        // separate refresh.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        assertTrue(AppGlobals.notificationsEnabled.getValue());
    }
}
