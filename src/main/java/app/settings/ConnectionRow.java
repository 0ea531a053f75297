/*
 * Restart lambda registered by SettingsMenuItem. When Compose recomposes only that item's scope,
 * invoke calls SettingsMenuItem again with the title, selection, modifier, icon, badge count and
 * click handler captured at the last composition.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws SettingsMenuItem with flags from updateChangedFlags(3073). It keeps the original defaults mask, so
 * a badge count left defaulted (bit 16) is reset to 0 again.
 */
public final class ConnectionRow implements Function2 {
    public final int $$default;
    public final ComposableLambda $content;
    public final int $count;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $title;

    public ConnectionRow(String title, boolean enabled, Modifier modifier, ComposableLambda content, int count, Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
        // Holds the badge count as SettingsMenuItem had it when the scope closed, which may
        // already be the reset 0.
        this.$count = count;
        this.$onClick = onClick;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // 3073 is 3072 | 1, and 3072 is the same changed value MainSettingsMenu passes to every
        // SettingsMenuItem call. updateChangedFlags adjusts it before the call.
        SettingsScreens.SettingsMenuItem(this.$title, this.$enabled, this.$modifier, this.$content, this.$count, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(3073), this.$$default);
        return Unit.INSTANCE;
    }
}
