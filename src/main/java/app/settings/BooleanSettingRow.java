package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Redraws CheckedIndicator for $checked. $titleRes is used only as flag bits, ORed with 1 before
 * updateChangedFlags.
 */
public final class BooleanSettingRow implements C3.e_2 {
    public final boolean $checked;
    public final int $titleRes;

    public BooleanSettingRow(int titleRes, boolean checked) {
        this.$checked = checked;
        this.$titleRes = titleRes;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SettingsComponents.CheckedIndicator(this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1));
        return p3.y_2.a;
    }
}
