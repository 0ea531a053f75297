package A;

import androidx.compose.runtime.MutableState;

/** 14: the terms check box; a tap flips the accepted flag (the send button needs it set). */
public final class y_2 implements C3.a_2 {
    public final MutableState state;
    public final int sel;

    public y_2(MutableState state, int sel) {
        this.state = state;
        this.sel = sel;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return p3.y_2.a;
    }
}
