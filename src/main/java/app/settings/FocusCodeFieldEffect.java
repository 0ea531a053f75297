package app.settings;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusCodeFieldEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public FocusCodeFieldEffect(MainViewModel state, FocusRequester focusRequester, Continuation completion) {
        // Arity 2 matches invoke, which receives a scope and a continuation.
        super(2, completion);
        this.state = state;
        this.focusRequester = focusRequester;
    }
    public final MainViewModel state;
    public final FocusRequester focusRequester;

    @Override
    public final Object invoke(Object p1, Object p2) {
        FocusCodeFieldEffect effect = (FocusCodeFieldEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        // Each run gets a fresh copy that holds the same state and focus requester.
        return new FocusCodeFieldEffect(state, focusRequester, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Focus the code input once the login flow reaches the code step.
        if ((LoginStep) state.loginMethod.getValue() == LoginStep.CODE) {
            focusRequester.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
