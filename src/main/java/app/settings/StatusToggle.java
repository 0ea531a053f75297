/*
 * Restart lambda for the VPN status button. When its scope recomposes alone, invoke calls
 * VpnStatusButton again with the status, enabled flag, click handler, elevation and modifier
 * captured at construction.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Redraws VpnStatusButton with the captured arguments. Its flags come from updateChangedFlags(1), not from
 * the constructor's changed value.
 */
public final class StatusToggle implements Function2 {
    public final float $elevation;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final VpnStatus $status;

    public StatusToggle(VpnStatus status, boolean enabled, Function0 onClick, float elevation, Modifier modifier, int changed) {
        this.$status = status;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$elevation = elevation;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's flags argument is unboxed above only for its type. A null there throws
        // NullPointerException before the button is drawn.
        SettingsComponents.VpnStatusButton(this.$status, this.$enabled, this.$onClick, this.$elevation, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
