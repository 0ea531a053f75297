/*
 * Restart lambda for one region entry. When Compose recomposes that entry's scope alone, invoke
 * calls RegionItem again with the region, selection and enabled state, modifier and click handler
 * captured when the lambda was built.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws RegionItem with the captured region, selected, enabled, modifier and onClick. Flags come
 * from updateChangedFlags(1), not from the constructor's changed value.
 */
public final class RegionRow implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final RegionOption $region;
    public final boolean $selected;

    public RegionRow(RegionOption region, boolean selected, boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.$region = region;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's flags argument is unboxed and dropped above. A null there throws
        // NullPointerException before RegionItem runs.
        SettingsComponents.RegionItem(this.$region, this.$selected, this.$enabled, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
