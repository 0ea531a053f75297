package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws CheckedIndicator for $checked. $titleRes is used only as flag bits, ORed with 1 before
 * S.r_2.D.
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
        S.q_2 composer = (S.q_2) obj;
        ((Integer) obj2).intValue();
        SettingsComponents.CheckedIndicator(this.$checked, composer, S.r_2.D(this.$titleRes | 1));
        return Unit.INSTANCE;
    }
}
