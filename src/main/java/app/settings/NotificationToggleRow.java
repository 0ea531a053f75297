/*
 * Restart lambda for the notification toggle. Compose invokes it when that toggle's scope must
 * recompose alone, and it calls NotificationToggle again with the view model, enabled and checked
 * values and click handler captured by the constructor.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws NotificationToggle with the captured appState, enabled, checked and onClick. Flags come
 * from updateChangedFlags(1), not from the constructor's changed value.
 */
public final class NotificationToggleRow implements Function2 {
    public final MainViewModel $appState;
    public final boolean $checked;
    public final boolean $enabled;
    public final Function0 $onClick;

    public NotificationToggleRow(MainViewModel appState, boolean enabled, boolean checked, Function0 onClick, int changed) {
        this.$appState = appState;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's second argument is unboxed above only for its type. A null there makes
        // getClass throw NullPointerException before NotificationToggle runs.
        SettingsComponents.NotificationToggle(this.$appState, this.$enabled, this.$checked, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
