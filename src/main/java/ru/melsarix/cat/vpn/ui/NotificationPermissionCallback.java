package ru.melsarix.cat.vpn.ui;

import androidx.activity.result.ActivityResultCallback;
import app.AppGlobals;

/**
 * Kind 15: the answer to MainActivity's POST_NOTIFICATIONS request; it changes what AppGlobals
 * reports as granted.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object owner;

    public NotificationPermissionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        AppGlobals.refreshPermissions();
    }
}
