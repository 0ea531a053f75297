/*
 * Reacts to three kinds of UI callback against one MainViewModel, chosen by mode. The switch
 * branch updates the global notificationsEnabled state, writes the choice to the "push" shared
 * preferences and clears lastReportedKey. It then either sends a device report or, when a stored
 * token exists, launches UnregisterPushToken in the view model scope. The activity-result branch
 * clears vpnConsentIntent and starts the VPN for the selected server only when the result code is
 * -1 (RESULT_OK).
 */
package app.settings;

import android.content.Context;
import api.DeviceConfig;
import app.AppGlobals;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 handles the push switch, mode 1 e-mail input, and any other mode an activity result.
 */
public final class NotificationToggleHandler implements Function1 {
    public final int mode;
    public final MainViewModel viewModel;

    public NotificationToggleHandler(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0: {
                Boolean enabled = (Boolean) argument;
                boolean on = enabled;
                MainViewModel viewModel = this.viewModel;
                AppGlobals.notificationsEnabled.setValue(enabled);
                Context appContext = AppGlobals.appContext;
                // appContext must be set before the switch is used. When it is null the call
                // throws and the preference is never written, although notificationsEnabled has
                // already changed.
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                appContext.getSharedPreferences("push", 0).edit().putBoolean("enabled", on).apply();
                if (on) {
                    AppGlobals.start();
                }
                // lastReportedKey is cleared in both directions, before either sending or
                // unregistering.
                viewModel.lastReportedKey = null;
                if (on) {
                    viewModel.sendDeviceReport();
                } else {
                    String token = viewModel.storage.getToken();
                    // Without a stored token, turning the switch off does nothing more. The
                    // launched job captures this token value.
                    if (token != null) {
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new UnregisterPushToken(viewModel, token).invoke((Continuation) completion));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) argument;
                Intrinsics.checkNotNullParameter(value, "it");
                this.viewModel.emailInput.setValue(value);
                // Typing a new address clears any earlier auth error.
                this.viewModel.setAuthError(null);
                return Unit.INSTANCE;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) argument;
                Intrinsics.checkNotNullParameter(result, "result");
                this.viewModel.vpnConsentIntent.setValue(null);
                // Any other code, such as a cancelled prompt, leaves the VPN stopped, and the
                // intent has been cleared either way. A missing selection, or an id absent from
                // servers, also starts nothing.
                if (result.getResultCode() == -1) {
                    String id = (String) this.viewModel.selectedServerId.getValue();
                    if (id != null) {
                        Map all = (Map) this.viewModel.servers.getValue();
                        DeviceConfig config = (DeviceConfig) all.get(id);
                        if (config != null) {
                            this.viewModel.startVpn(config);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
