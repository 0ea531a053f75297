package app.settings;

/** 14: the terms check box; a tap flips the accepted flag (the send button needs it set). */
public final class TermsCheckboxToggle implements C3.a_2 {
    public final S.X_2 state;
    public final int kind;

    public TermsCheckboxToggle(S.X_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return p3.y_2.a;
    }
}
