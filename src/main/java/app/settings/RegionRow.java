package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Redraws RegionItem with the captured region, selected, enabled, modifier and onClick. Flags come
 * from updateChangedFlags(1), not from the constructor's changed value.
 */
public final class RegionRow implements C3.e_2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final C3.a_2 $onClick;
    public final RegionOption $region;
    public final boolean $selected;

    public RegionRow(RegionOption region, boolean selected, boolean enabled, Modifier modifier, C3.a_2 onClick, int changed) {
        this.$region = region;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SettingsComponents.RegionItem(this.$region, this.$selected, this.$enabled, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return p3.y_2.a;
    }
}
