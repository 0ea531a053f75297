package ru.melsarix.cat.vpn.push;

import D3.k_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.AppGlobals;

import com.google.firebase.messaging.FirebaseMessagingService;

import i4.d_2;

import j1.h_2;
import j1.o_2;

import j3.j_2;
import j3.r_2;

import k.f_2;

import app.settings.SettingsAction;

import ru.melsarix.cat.vpn.ui.MainActivity;

public final class NinjaCatMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        k_2.e(token, "token");
        Context ctx = AppGlobals.appContext;
        Context applicationContext = getApplicationContext();
        k_2.d(applicationContext, "getApplicationContext(...)");
        // A push can start the process without the activity, so globals are initialised here as
        // well.
        AppGlobals.init(applicationContext);
        AppGlobals.setPushToken(token);
    }

    @Override
    public final void onMessageReceived(r_2 message) {
        Context ctx = AppGlobals.appContext;
        Context applicationContext = getApplicationContext();
        k_2.d(applicationContext, "getApplicationContext(...)");
        AppGlobals.init(applicationContext);
        // The pending action runs for every received message, even when notifications are
        // unsupported or disabled.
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

        // The id doubles as the request code and the notification id. A later message with the
        // same id replaces the earlier notification.
        String id = (String) ((f_2) message.a()).get("notification_id");
        String notificationId = id != null ? id : "";
        // Lazily build the notification payload from the message extras
        if (message.f == null) {
            Bundle extras = message.d;
            if (d_2.x(extras)) {
                message.f = new j_2(new d_2(extras));
            }
        }
        j_2 j = message.f;
        String title = j != null ? (String) j.a : null;
        String text = "";
        // The title comes from the notification payload first, then the data entry "title", and is
        // never null.
        if (title == null && (title = (String) ((f_2) message.a()).get("title")) == null) {
            title = "";
        }
        if (message.f == null) {
            Bundle extras = message.d;
            if (d_2.x(extras)) {
                message.f = new j_2(new d_2(extras));
            }
        }
        j_2 j2 = message.f;
        String body = j2 != null ? (String) j2.b : null;
        // The body uses the same order of sources as the title.
        if (body != null) {
            text = body;
        } else {
            String dataBody = (String) ((f_2) message.a()).get("body");
            if (dataBody != null) {
                text = dataBody;
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(872415232);
        intent.putExtra("notification_id", notificationId);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId.hashCode(), intent, 201326592);
        h_2 notification = new h_2(this, "notifications");
        notification.s.icon = 2131099688;
        notification.e = h_2.b(title);
        notification.f = h_2.b(text);
        j1.f_2 bigTextStyle = new j1.f_2();
        bigTextStyle.b = h_2.b(text);
        notification.e(bigTextStyle);
        notification.c(16, true);
        notification.g = pendingIntent;
        Notification build = notification.a();
        k_2.d(build, "build(...)");
        // If posting throws, the service must not crash, so the error is caught and only reported.
        try {
            o_2 from = new o_2(this);
            from.a(notificationId.hashCode(), build);
        } catch (Throwable t) {
            p3.a_2.b(t);
        }
    }
}
