package app.settings;

/**
 * One callback type serves many buttons. The action code given to the constructor picks what each
 * invoke does.
 */
public final class SettingsAction implements C3.a_2 {
    public final int action;
    public final MainViewModel viewModel;

    public SettingsAction(MainViewModel mainViewModel, int action) {
        this.action = action;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel;
        // Codes 4 to 6 all clear the pending notice, and 7 and 9 both open NOTIFICATIONS. Every
        // other code, including the 12 used by SettingsScreen, falls to default.
        switch (this.action) {
            case 0:
                this.viewModel.pendingDeviceReplace.setValue(null);
                return p3.y_2.a;
            case 1:
                // Switching to email login also empties the code and clears any auth error, so
                // nothing from the previous method carries over.
                this.viewModel.loginMethod.setValue(LoginStep.EMAIL);
                this.viewModel.codeInput.setValue("");
                this.viewModel.setAuthError(null);
                return p3.y_2.a;
            case 2:
                this.viewModel.sendDeviceReport();
                return p3.y_2.a;
            case 3:
                // The session coroutine is launched only while logged in. Otherwise this action
                // does nothing.
                if (this.viewModel.getLoggedIn()) {
                    mainViewModel = this.viewModel;
                    O3.v_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), null, (scope, completion) -> new RefreshNotifications(mainViewModel).invoke((kotlin.coroutines.Continuation) completion), 3);
                }
                return p3.y_2.a;
            case 4:
                this.viewModel.setPendingNotice(null);
                return p3.y_2.a;
            case 5:
                this.viewModel.setPendingNotice(null);
                return p3.y_2.a;
            case 6:
                this.viewModel.setPendingNotice(null);
                return p3.y_2.a;
            case 7:
                this.viewModel.navigateTo(SettingsSection.NOTIFICATIONS);
                return p3.y_2.a;
            case 8:
                this.viewModel.navigateTo(SettingsSection.VPN);
                return p3.y_2.a;
            case 9:
                this.viewModel.navigateTo(SettingsSection.NOTIFICATIONS);
                return p3.y_2.a;
            case 10:
                this.viewModel.navigateTo(SettingsSection.ACCOUNT);
                return p3.y_2.a;
            case 11:
                this.viewModel.navigateTo(SettingsSection.ABOUT);
                return p3.y_2.a;
            default:
                this.viewModel.navigateTo(SettingsSection.ACCOUNT);
                return p3.y_2.a;
        }
    }
}
