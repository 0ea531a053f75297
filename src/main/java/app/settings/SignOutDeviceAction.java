/*
 * Confirm handler of the device sign-out dialog. Setting the state to null closes the dialog,
 * because that state holds the device being asked about. A coroutine in the given scope then runs
 * RemoveDevice for the captured device and view model. The handler returns Unit without waiting
 * for the removal.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import api.DeviceSummary;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Confirms "Sign out device …?": closes the dialog and removes the device from the account. */
public final class SignOutDeviceAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final DeviceSummary device;
    public final MainViewModel viewModel;

    public SignOutDeviceAction(CoroutineScope scope, MutableState state, DeviceSummary device, MainViewModel viewModel) {
        this.scope = scope;
        this.state = state;
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the launch, so the dialog closes at once however long the
        // removal takes.
        state.setValue(null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, completion) -> new RemoveDevice(viewModel, device).invoke((Continuation) completion));
        return Unit.INSTANCE;
    }
}
