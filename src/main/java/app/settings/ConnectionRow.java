package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Redraws SettingsMenuItem with flags from updateChangedFlags(3073). It keeps the original defaults mask, so
 * a badge count left defaulted (bit 16) is reset to 0 again.
 */
public final class ConnectionRow implements C3.e_2 {
    public final int $$default;
    public final ComposableLambda $content;
    public final int $count;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final C3.a_2 $onClick;
    public final String $title;

    public ConnectionRow(String title, boolean enabled, Modifier modifier, ComposableLambda content, int count, C3.a_2 onClick, int changed, int defaults) {
        this.$title = title;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
        this.$count = count;
        this.$onClick = onClick;
        this.$$default = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SettingsScreens.SettingsMenuItem(this.$title, this.$enabled, this.$modifier, this.$content, this.$count, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.$$default);
        return p3.y_2.a;
    }
}
