package app.settings;

import androidx.compose.ui.focus.FocusRequester;

public final class FocusCodeFieldEffect extends v3.i_2 implements C3.e_2 {

    public FocusCodeFieldEffect(MainViewModel state, FocusRequester focusRequester, t3.c_2 completion) {
        // Arity 2 matches g, which receives a scope and a continuation.
        super(2, completion);
        this.state = state;
        this.focusRequester = focusRequester;
    }
    public final MainViewModel state;
    public final FocusRequester focusRequester;

    @Override
    public final Object g(Object p1, Object p2) {
        FocusCodeFieldEffect effect = (FocusCodeFieldEffect) j((O3.t_2) p1, (t3.c_2) p2);
        kotlin.Unit unit = p3.y_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final t3.c_2 j(Object p1, t3.c_2 completion) {
        // Each run gets a fresh copy that holds the same state and focus requester.
        return new FocusCodeFieldEffect(state, focusRequester, completion);
    }

    @Override
    public final Object m(Object $result) {
        p3.a_2.e($result);
        // Focus the code input once the login flow reaches the code step.
        if ((LoginStep) state.loginMethod.getValue() == LoginStep.CODE) {
            focusRequester.requestFocus();
        }
        return p3.y_2.a;
    }
}
