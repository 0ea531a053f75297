package app.settings;

import android.content.Context;
import api.DeviceConfig;
import app.AppGlobals;

import java.util.Map;

/**
 * Mode 0 handles the push switch, mode 1 e-mail input, and any other mode an activity result.
 */
public final class NotificationToggleHandler implements C3.c_2 {
    public final int mode;
    public final MainViewModel viewModel;

    public NotificationToggleHandler(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object h(Object argument) {
        switch (this.mode) {
            case 0: {
                Boolean enabled = (Boolean) argument;
                boolean on = enabled;
                MainViewModel viewModel = this.viewModel;
                AppGlobals.notificationsEnabled.setValue(enabled);
                Context appContext = AppGlobals.appContext;
                // A null appContext ends in an exception, so PushRegistry needs its context before
                // the switch is used.
                if (appContext == null) {
                    D3.k_2.j("appContext");
                    throw null;
                }
                appContext.getSharedPreferences("push", 0).edit().putBoolean("enabled", on).apply();
                if (on) {
                    AppGlobals.start();
                }
                // The token is cleared both ways. Turning on registers again; turning off
                // unregisters only when the session has a token.
                viewModel.lastReportedKey = null;
                if (on) {
                    viewModel.sendDeviceReport();
                } else {
                    String token = viewModel.storage.getToken();
                    if (token != null) {
                        O3.v_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, (scope, completion) -> new UnregisterPushToken(viewModel, token).invoke((kotlin.coroutines.Continuation) completion), 3);
                    }
                }
                return p3.y_2.a;
            }
            case 1: {
                String value = (String) argument;
                D3.k_2.e(value, "it");
                this.viewModel.emailInput.setValue(value);
                // Typing a new address clears any earlier auth error.
                this.viewModel.setAuthError(null);
                return p3.y_2.a;
            }
            default: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) argument;
                D3.k_2.e(result, "result");
                // Cleared before the result is checked, so a failed launch is not retried. The VPN
                // starts only on -1 with a selected id that has a config.
                this.viewModel.vpnConsentIntent.setValue(null);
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
                return p3.y_2.a;
            }
        }
    }
}
