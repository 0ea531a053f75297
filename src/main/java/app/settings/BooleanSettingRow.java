/*
 * Restart lambda that lets Compose recompose the checked indicator on its own, replaying the
 * captured boolean.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws CheckedIndicator for $checked. $titleRes is used only as flag bits, ORed with 1 before
 * updateChangedFlags.
 */
public final class BooleanSettingRow implements Function2 {
    public final boolean $checked;
    public final int $titleRes;

    public BooleanSettingRow(int titleRes, boolean checked) {
        this.$checked = checked;
        this.$titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The runtime's own flags argument is unboxed above and discarded, so only the stored
        // bits, passed through updateChangedFlags, reach CheckedIndicator.
        SettingsComponents.CheckedIndicator(this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$titleRes | 1));
        return Unit.INSTANCE;
    }
}
