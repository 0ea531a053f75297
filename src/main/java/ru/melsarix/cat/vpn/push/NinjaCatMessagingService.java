/*
 * Handles Firebase Cloud Messaging callbacks. A new token is stored through AppGlobals. An
 * incoming message first runs any pending SettingsAction, then, only if notifications are
 * supported and enabled, posts a notification built from the message. Tapping it opens
 * MainActivity with the message's notification_id as an extra. Both callbacks call AppGlobals.init
 * with the application context before reading or writing AppGlobals.
 */
package ru.melsarix.cat.vpn.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.AppGlobals;
import app.settings.SettingsAction;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import ru.melsarix.cat.vpn.ui.MainActivity;

public final class NinjaCatMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Context ctx = AppGlobals.appContext;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppGlobals.init(applicationContext);
        AppGlobals.setPushToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Context ctx = AppGlobals.appContext;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppGlobals.init(applicationContext);
        // MainActivity.onCreate sets this to a SettingsAction over its view model, so it stays
        // null until an activity has been created in this process.
        SettingsAction pendingAction = AppGlobals.pendingAction;
        if (pendingAction != null) {
            pendingAction.invoke();
        }
        boolean canPush = AppGlobals.isNotificationSupported();
        if (!canPush) {
            return;
        }
        Boolean value = (Boolean) AppGlobals.notificationsEnabled.getValue();
        if (!value.booleanValue()) {
            return;
        }

        String id = (String) message.getData().get("notification_id");
        // Messages without a notification_id fall back to the empty string, so they all share one
        // hash code below and one notification slot, each replacing the last.
        String notificationId = id != null ? id : "";
        // Lazily build the notification payload from the message extras
        RemoteMessage.Notification j = message.getNotification();
        String title = j != null ? j.getTitle() : null;
        String text = "";
        // The title comes from the notification payload, then the data key title, then the empty
        // string; the body below follows the same order with the key body.
        if (title == null && (title = (String) message.getData().get("title")) == null) {
            title = "";
        }
        RemoteMessage.Notification j2 = message.getNotification();
        String body = j2 != null ? j2.getBody() : null;
        if (body != null) {
            text = body;
        } else {
            String dataBody = (String) message.getData().get("body");
            if (dataBody != null) {
                text = dataBody;
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(872415232);
        intent.putExtra("notification_id", notificationId);
        // The id's hash is the request code, which keeps PendingIntents for different ids apart;
        // intents that differ only in extras would otherwise match and share one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId.hashCode(), intent, 201326592);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "notifications");
        notification.setSmallIcon(2131099688);
        notification.setContentTitle(title);
        notification.setContentText(text);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(text);
        notification.setStyle(bigTextStyle);
        // Tapping the notification both opens the activity and dismisses it.
        notification.setAutoCancel(true);
        notification.setContentIntent(pendingIntent);
        Notification build = notification.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // Any throwable from posting is caught and wrapped in a failure result that is discarded,
        // so onMessageReceived always returns normally.
        try {
            NotificationManagerCompat from = NotificationManagerCompat.from(this);
            from.notify(notificationId.hashCode(), build);
        } catch (Throwable t) {
            ResultKt.createFailure(t);
        }
    }
}
