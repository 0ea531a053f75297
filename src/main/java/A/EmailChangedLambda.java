package A;

import androidx.compose.runtime.MutableState;

/** Closes a sign-out dialog: 12 the account one (its state is a flag), 13 the device one (its state holds the device). */
public final class EmailChangedLambda implements C3.a_2 {
    public final MutableState state;
    public final int sel;

    public EmailChangedLambda(MutableState state, int sel) {
        this.state = state;
        this.sel = sel;
    }

    @Override
    public final Object invoke() {
        state.setValue(sel == 12 ? Boolean.FALSE : null);
        return p3.y_2.a;
    }
}
