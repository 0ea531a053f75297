package app.settings;

public final class SettingsNavContent implements C3.e_2 {
    public final O3.t_2 scope;
    public final MainViewModel viewModel;
    public final api.DeviceSummary device;
    public final S.X_2 state;

    public SettingsNavContent(O3.t_2 scope, S.X_2 state, api.DeviceSummary deviceSummary, MainViewModel mainViewModel) {
        this.scope = scope;
        this.viewModel = mainViewModel;
        this.device = deviceSummary;
        this.state = state;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        S.q_2 composer = (S.q_2) composerObj;
        // This uses the same skip rule as the other button contents. Low bits 2 plus composer.A()
        // return before any group is opened.
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.R();
            return p3.y_2.a;
        }
        composer.W(696216711);
        O3.t_2 scope = this.scope;
        boolean zChanged = composer.h(scope);
        MainViewModel mainViewModel = this.viewModel;
        // The callback is rebuilt when composer.h flags scope, view model or device summary, or
        // when the slot holds S.l_2.a. State is left out of the check, so the first captured state
        // is kept.
        boolean zChanged2 = zChanged | composer.h(mainViewModel);
        api.DeviceSummary deviceSummary = this.device;
        boolean zChanged3 = zChanged2 | composer.h(deviceSummary);
        Object objRememberedValue = composer.L();
        if (zChanged3 || objRememberedValue == S.l_2.a) {
            objRememberedValue = new SignOutDeviceAction(scope, this.state, deviceSummary, mainViewModel);
            composer.g0(objRememberedValue);
        }
        C3.a_2 clickCallback = (C3.a_2) objRememberedValue;
        composer.p(false);
        P.r0_2.d(clickCallback, null, false, null, null, null, ActionButtonComposables.SignOutAltContent, composer, 805306368);
        return p3.y_2.a;
    }
}
