/*
 * Dispatches to one of several screen composables in AccountScreens and SettingsScreens, chosen by
 * the mode fixed at construction, and passes each the shared MainViewModel and the supplied
 * composer. Every branch builds its changed-flags value from a constant rather than from the
 * second argument, which is only cast to Integer and null-checked through getClass. Every branch
 * returns Unit.INSTANCE.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotRenderer implements Function2 {
    public final int mode;
    public final MainViewModel viewModel;

    /**
     * mode is never validated, so any value outside 0 to 9 reaches the default branch of invoke.
     */
    public ComposeSlotRenderer(MainViewModel mainViewModel, int changed, int mode) {
        this.mode = mode;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        // A composer of the wrong type fails this cast before any branch runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The mapping runs 0 MainScreen, 1 AccountScreen, 2 and 3 deviceLimit, 4
        // drawNotificationPane, 5 and 6 NotificationsPage, 7 SignInPrompt, 8 NotificationsList and
        // 9 AppSettingsScreen. For example, mode 12 or mode -1 both fall through to
        // MainSettingsMenu.
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.MainScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.AccountScreen(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.deviceLimit(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.deviceLimit(this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.drawNotificationPane(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            case 5: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.NotificationsPage(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            case 6: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.NotificationsPage(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            case 7: {
                // Modes 7 and 8 pass 9 into updateChangedFlags; every other mode passes 1.
                int value = RecomposeScopeImplKt.updateChangedFlags(9);
                AccountScreens.SignInPrompt(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            case 8: {
                int value = RecomposeScopeImplKt.updateChangedFlags(9);
                AccountScreens.NotificationsList(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            case 9: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.AppSettingsScreen(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
            // Covers every mode not listed above, including negative values.
            default: {
                int value = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.MainSettingsMenu(this.viewModel, composer, value);
                return Unit.INSTANCE;
            }
        }
    }
}
