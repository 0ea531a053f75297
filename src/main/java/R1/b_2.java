package R1;

import androidx.activity.result.ActivityResultCallback;

import app.AppGlobals;

/**
 * Result callbacks merged into one class. Selector 15 is MainActivity's POST_NOTIFICATIONS request:
 * the answer changes what AppGlobals reports as granted.
 */
public final class b_2 implements ActivityResultCallback<Boolean> {
    public final int selector;
    public final Object owner;

    public b_2(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        AppGlobals.refreshPermissions();
    }
}
