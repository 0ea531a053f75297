package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import compose.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsNavContent implements Function2 {
    public final CoroutineScope scope;
    public final MainViewModel viewModel;
    public final api.DeviceSummary device;
    public final MutableState state;

    public SettingsNavContent(CoroutineScope scope, MutableState state, api.DeviceSummary deviceSummary, MainViewModel mainViewModel) {
        this.scope = scope;
        this.viewModel = mainViewModel;
        this.device = deviceSummary;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // This uses the same skip rule as the other button contents. Low bits 2 plus composer.getSkipping()
        // return before any group is opened.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(696216711);
        CoroutineScope scope = this.scope;
        boolean zChanged = composer.changedInstance(scope);
        MainViewModel mainViewModel = this.viewModel;
        // The callback is rebuilt when composer.h flags scope, view model or device summary, or
        // when the slot holds Composer's Empty marker. State is left out of the check, so the first captured state
        // is kept.
        boolean zChanged2 = zChanged | composer.changedInstance(mainViewModel);
        api.DeviceSummary deviceSummary = this.device;
        boolean zChanged3 = zChanged2 | composer.changedInstance(deviceSummary);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged3 || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SignOutDeviceAction(scope, this.state, deviceSummary, mainViewModel);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 clickCallback = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        Buttons.textButton(clickCallback, null, false, null, null, null, ActionButtonComposables.SignOutAltContent, composer, 805306368);
        return Unit.INSTANCE;
    }
}
