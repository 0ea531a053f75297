/*
 * Composable lambda that emits one cancel-style text button, in one of two variants chosen by
 * mode. Mode 0 remembers a SignOutDialogDismiss with code 12 and uses CancelButtonContent. Any
 * other mode uses code 13 with CancelAltContent, under a different group key. In both variants the
 * dismiss callback wraps the stored MutableState and is built once, when the slot is empty. Both
 * variants start with the same skip check on the changed flags.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import compose.Buttons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2 {
    /**
     * Fixed at construction: 0 selects the first button and every other value selects the second.
     */
    public final int mode;
    public final MutableState state;

    public SettingsSectionContent(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                // When the low two bits of changed equal 2 and the composer is skipping, neither
                // the group nor the button is emitted on this pass.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-2044489955);
                    Object objRememberedValue = composer.rememberedValue();
                    // The lambda is built only when the slot holds Composer's Empty marker, with no
                    // change check. The state captured first therefore stays in the callback even
                    // if this.state is later another object.
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SignOutDialogDismiss(this.state, 12);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 clickCallback = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    Buttons.textButton(clickCallback, null, false, null, null, null, ActionButtonComposables.CancelButtonContent, composer, 805306374);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This key differs from the one mode 0 uses, so each variant keeps its own
                    // slot for the remembered callback.
                    composer2.startReplaceGroup(696225141);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    // This follows the same empty-slot-only rule as mode 0, so a later, different
                    // state object never reaches the stored callback.
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new SignOutDialogDismiss(this.state, 13);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 clickCallback2 = (Function0) objRememberedValue2;
                    composer2.endReplaceGroup();
                    Buttons.textButton(clickCallback2, null, false, null, null, null, ActionButtonComposables.CancelAltContent, composer2, 805306374);
                }
                return Unit.INSTANCE;
        }
    }
}
