package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendCodeEffect extends v3.i_2 implements Function2<Object, Object, Object> {

    public SendCodeEffect(MainViewModel state, l0.r_2 loginHandler, t3.c_2 completion) {
        // Arity 2 matches g, which receives a scope and a continuation.
        super(2, completion);
        this.state = state;
        this.loginHandler = loginHandler;
    }
    public final MainViewModel state;
    public final l0.r_2 loginHandler;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendCodeEffect effect = (SendCodeEffect) j((O3.t_2) p1, (t3.c_2) p2);
        Unit unit = Unit.INSTANCE;
        effect.m(unit);
        return unit;
    }

    @Override
    public final t3.c_2 j(Object p1, t3.c_2 completion) {
        // Each run gets a fresh copy that holds the same state and handler.
        return new SendCodeEffect(state, loginHandler, completion);
    }

    @Override
    public final Object m(Object $result) {
        ResultKt.throwOnFailure($result);
        // Focus the code input once the login flow reaches the code step.
        if ((LoginStep) state.loginMethod.getValue() == LoginStep.CODE) {
            l0.r_2.a(loginHandler);
        }
        return Unit.INSTANCE;
    }
}
