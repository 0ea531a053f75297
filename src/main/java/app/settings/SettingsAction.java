/*
 * Runs one action on MainViewModel each time it is invoked as a no-argument callback, chosen by
 * the int code fixed at construction. Codes 0 to 11 have their own cases. Any other code, such as
 * the 12 that SettingsScreen passes, reaches the default and navigates to ACCOUNT. Several codes
 * share an effect: 4, 5 and 6 all clear the pending notice, and 7 and 9 both open NOTIFICATIONS.
 * Every branch returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsAction implements Function0 {
    public final int action;
    public final MainViewModel viewModel;

    public SettingsAction(MainViewModel mainViewModel, int action) {
        this.action = action;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel;
        switch (this.action) {
            case 0:
                // For code 0, setting the pending device replacement to null is the whole effect.
                this.viewModel.pendingDeviceReplace.setValue(null);
                return Unit.INSTANCE;
            case 1:
                // Switching to email login also empties the code and clears any auth error, so
                // nothing from the previous method carries over.
                this.viewModel.loginMethod.setValue(LoginStep.EMAIL);
                this.viewModel.codeInput.setValue("");
                this.viewModel.setAuthError(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.sendDeviceReport();
                return Unit.INSTANCE;
            case 3:
                // Code 3 does nothing when getLoggedIn() is false. Otherwise it launches
                // RefreshNotifications in the view model's scope, and launch returns without
                // waiting for the refresh to finish.
                if (this.viewModel.getLoggedIn()) {
                    mainViewModel = this.viewModel;
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new RefreshNotifications(mainViewModel).invoke((Continuation) completion));
                }
                return Unit.INSTANCE;
            case 4:
                this.viewModel.setPendingNotice(null);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.setPendingNotice(null);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.setPendingNotice(null);
                return Unit.INSTANCE;
            case 7:
                this.viewModel.navigateTo(SettingsSection.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 8:
                this.viewModel.navigateTo(SettingsSection.VPN);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.navigateTo(SettingsSection.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 10:
                this.viewModel.navigateTo(SettingsSection.ACCOUNT);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.navigateTo(SettingsSection.ABOUT);
                return Unit.INSTANCE;
            // Any code outside 0 to 11, negative ones included, lands here.
            default:
                this.viewModel.navigateTo(SettingsSection.ACCOUNT);
                return Unit.INSTANCE;
        }
    }
}
