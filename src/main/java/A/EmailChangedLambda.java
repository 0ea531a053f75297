package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a sign-out dialog: 12 the account one (its state is a flag), 13 the device one (its state holds the device). */
public final class EmailChangedLambda implements Function0 {
    public final S.X_2 state;
    public final int sel;

    public EmailChangedLambda(S.X_2 state, int sel) {
        this.state = state;
        this.sel = sel;
    }

    @Override
    public final Object invoke() {
        state.setValue(sel == 12 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
