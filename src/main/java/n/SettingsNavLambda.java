package n;

import api.DeviceSummary;
import app.settings.ApplyServer;
import app.settings.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Confirms "Sign out device …?": closes the dialog and removes the device from the account. */
public final class SettingsNavLambda implements Function0 {
    public final CoroutineScope scope;
    public final S.X_2 state;
    public final DeviceSummary device;
    public final MainViewModel viewModel;

    public SettingsNavLambda(CoroutineScope scope, S.X_2 state, DeviceSummary device, MainViewModel viewModel) {
        this.scope = scope;
        this.state = state;
        this.device = device;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, completion) -> new ApplyServer(viewModel, device).invoke((Continuation) completion));
        return Unit.INSTANCE;
    }
}
