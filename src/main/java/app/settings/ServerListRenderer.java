/*
 * Three composables share one renderer, and its two Object-typed slots are read differently by
 * mode. Mode 0 draws a device row from a DeviceSummary and a click callback. Mode 1 draws a toggle
 * switch from a check callback and a modifier. Any other mode draws session details from a
 * MainViewModel and a modifier. The boolean field serves as the expanded, checked or show-details
 * value in turn.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import api.DeviceSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerListRenderer implements Function2 {
    public final int mode;
    public final Object servers;
    public final boolean expanded;
    public final Object onSelect;

    /**
     * The caller must match the slot types to mode. A mismatch fails with ClassCastException only
     * when invoke runs, not here.
     */
    public ServerListRenderer(Object servers, boolean expanded, Object onSelect, int changed, int mode) {
        this.mode = mode;
        this.servers = servers;
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    /**
     * Fixes mode at 1 and stores the check callback in servers and the modifier in onSelect,
     * matching the casts in the toggle branch.
     */
    public ServerListRenderer(boolean expanded, Function1 onCheckedChange, Modifier modifier, int changed) {
        this.mode = 1;
        this.expanded = expanded;
        this.servers = onCheckedChange;
        this.onSelect = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceSummary device = (DeviceSummary) this.servers;
                AccountScreens.deviceRow(device, this.expanded, (Function0) this.onSelect, composer, value);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean on = this.expanded;
                Function1 onCheckedChange = (Function1) this.servers;
                Modifier modifier = (Modifier) this.onSelect;
                AccountScreens.ToggleSwitch(on, onCheckedChange, modifier, composer, value);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 and 1 lands here.
            default: {
                // Unlike the other branches, this one passes 385 into updateChangedFlags.
                int value = RecomposeScopeImplKt.updateChangedFlags(385);
                MainViewModel viewModel = (MainViewModel) this.servers;
                boolean showDetails = this.expanded;
                Modifier modifier2 = (Modifier) this.onSelect;
                AccountScreens.SessionDetails(viewModel, showDetails, modifier2, composer, value);
                return Unit.INSTANCE;
            }
        }
    }
}
