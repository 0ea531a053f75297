package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 14: the terms check box; a tap flips the accepted flag (the send button needs it set). */
public final class TermsCheckboxToggle implements Function0 {
    public final MutableState state;
    public final int kind;

    public TermsCheckboxToggle(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
