/*
 * Robolectric creates the manifest's application before the test runs, and the test checks what
 * that startup leaves behind. AppGlobals holds the application context, a "notifications" channel
 * is registered, and the "working" directory under files and the "libbox" directory under cache
 * exist.
 */
package ru.melsarix.cat.vpn;

import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.AppGlobals;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NinjaCatApplicationTest {
    @Test
    public void startSetsUpPushAndLibbox() {
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(app, AppGlobals.appContext);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("notifications"));
        assertTrue(new File(app.getFilesDir(), "working").isDirectory());
        assertTrue(new File(app.getCacheDir(), "libbox").isDirectory());
    }
}
