package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendCodeEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public SendCodeEffect(MainViewModel state, l0.r_2 loginHandler, Continuation completion) {
        // Arity 2 matches invoke, which receives a scope and a continuation.
        super(2, completion);
        this.state = state;
        this.loginHandler = loginHandler;
    }
    public final MainViewModel state;
    public final l0.r_2 loginHandler;

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendCodeEffect effect = (SendCodeEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each run gets a fresh copy that holds the same state and handler.
        return new SendCodeEffect(state, loginHandler, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Focus the code input once the login flow reaches the code step.
        if ((LoginStep) state.loginMethod.getValue() == LoginStep.CODE) {
            l0.r_2.a(loginHandler);
        }
        return Unit.INSTANCE;
    }
}
