package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws NotificationToggle with the captured appState, enabled, checked and onClick. Flags come
 * from updateChangedFlags(1), not from the constructor's changed value.
 */
public final class NotificationToggleRow implements C3.e_2 {
    public final MainViewModel $appState;
    public final boolean $checked;
    public final boolean $enabled;
    public final C3.a_2 $onClick;

    public NotificationToggleRow(MainViewModel appState, boolean enabled, boolean checked, C3.a_2 onClick, int changed) {
        this.$appState = appState;
        this.$enabled = enabled;
        this.$checked = checked;
        this.$onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SettingsComponents.NotificationToggle(this.$appState, this.$enabled, this.$checked, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return p3.y_2.a;
    }
}
