package app.settings;

/**
 * Mode 0 draws the button with sectionButtonContent, and any other mode draws
 * sectionSecondButtonContent. The two differ only in content and in lambda code 12 versus 13.
 */
public final class SettingsSectionContent implements C3.e_2 {
    public final int mode;
    public final S.X_2 state;

    public SettingsSectionContent(S.X_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object g(Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                S.q_2 composer = (S.q_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(-2044489955);
                    Object objRememberedValue = composer.L();
                    // The lambda is built only when the slot holds the S.l_2.a marker, with no
                    // change check. The state captured first therefore stays in the callback even
                    // if this.state is later another object.
                    if (objRememberedValue == S.l_2.a) {
                        objRememberedValue = new SignOutDialogDismiss(this.state, 12);
                        composer.g0(objRememberedValue);
                    }
                    C3.a_2 clickCallback = (C3.a_2) objRememberedValue;
                    composer.p(false);
                    P.r0_2.d(clickCallback, null, false, null, null, null, ActionButtonComposables.CancelButtonContent, composer, 805306374);
                }
                return p3.y_2.a;
            default:
                S.q_2 composer2 = (S.q_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    composer2.W(696225141);
                    Object objRememberedValue2 = composer2.L();
                    if (objRememberedValue2 == S.l_2.a) {
                        objRememberedValue2 = new SignOutDialogDismiss(this.state, 13);
                        composer2.g0(objRememberedValue2);
                    }
                    C3.a_2 clickCallback2 = (C3.a_2) objRememberedValue2;
                    composer2.p(false);
                    P.r0_2.d(clickCallback2, null, false, null, null, null, ActionButtonComposables.CancelAltContent, composer2, 805306374);
                }
                return p3.y_2.a;
        }
    }
}
