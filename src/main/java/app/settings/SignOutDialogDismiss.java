package app.settings;

import androidx.compose.runtime.MutableState;

/** Closes a sign-out dialog: 12 the account one (its state is a flag), 13 the device one (its state holds the device). */
public final class SignOutDialogDismiss implements C3.a_2 {
    public final MutableState state;
    public final int kind;

    public SignOutDialogDismiss(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 12 ? Boolean.FALSE : null);
        return p3.y_2.a;
    }
}
