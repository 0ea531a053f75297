package A;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 14: the terms check box; a tap flips the accepted flag (the send button needs it set). */
public final class y_2 implements Function0 {
    public final S.X_2 state;
    public final int sel;

    public y_2(S.X_2 state, int sel) {
        this.state = state;
        this.sel = sel;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
