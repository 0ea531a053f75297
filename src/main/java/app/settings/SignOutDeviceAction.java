package app.settings;

import androidx.compose.runtime.MutableState;
import api.DeviceSummary;

/** Confirms "Sign out device …?": closes the dialog and removes the device from the account. */
public final class SignOutDeviceAction implements C3.a_2 {
    public final O3.t_2 scope;
    public final MutableState state;
    public final DeviceSummary device;
    public final MainViewModel viewModel;

    public SignOutDeviceAction(O3.t_2 scope, MutableState state, DeviceSummary device, MainViewModel viewModel) {
        this.scope = scope;
        this.state = state;
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        O3.v_2.q(scope, null, (s, completion) -> new RemoveDevice(viewModel, device).invoke((kotlin.coroutines.Continuation) completion), 3);
        return p3.y_2.a;
    }
}
