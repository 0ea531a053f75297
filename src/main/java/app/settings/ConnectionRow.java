package app.settings;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws SettingsMenuItem with flags from S.r_2.D(3073). It keeps the original defaults mask, so
 * a badge count left defaulted (bit 16) is reset to 0 again.
 */
public final class ConnectionRow implements Function2 {
    public final int $$default;
    public final a0.f_2 $content;
    public final int $count;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $title;

    public ConnectionRow(String title, boolean enabled, Modifier modifier, a0.f_2 content, int count, Function0 onClick, int changed, int defaults) {
        this.$title = title;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
        this.$count = count;
        this.$onClick = onClick;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.q_2 composer = (S.q_2) obj;
        ((Integer) obj2).getClass();
        SettingsScreens.SettingsMenuItem(this.$title, this.$enabled, this.$modifier, this.$content, this.$count, this.$onClick, composer, S.r_2.D(3073), this.$$default);
        return Unit.INSTANCE;
    }
}
