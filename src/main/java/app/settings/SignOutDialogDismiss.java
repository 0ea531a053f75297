package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a sign-out dialog: 12 the account one (its state is a flag), 13 the device one (its state holds the device). */
public final class SignOutDialogDismiss implements Function0 {
    public final MutableState state;
    public final int kind;

    public SignOutDialogDismiss(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 12 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
