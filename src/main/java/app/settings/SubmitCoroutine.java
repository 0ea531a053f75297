/*
 * Suspend lambda that reads the token from the view model's storage when it runs. If a token
 * exists and the user is logged in, it launches RefreshMe with that token in the view model's
 * scope. invoke runs invokeSuspend once, on the instance that create returns, with Unit as the
 * result.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * create returns a new instance bound to the given continuation, sharing the same view model.
 */
public final class SubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public SubmitCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        // The 2 is the arity passed to SuspendLambda, matching the two-argument invoke.
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubmitCoroutine coroutineInvokeSuspend = (SubmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped and Unit is returned instead. Nothing here
        // suspends, since launch only starts the child coroutine.
        coroutineInvokeSuspend.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubmitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainViewModel mainViewModel = this.viewModel;
        // The token is read once and captured by the launched lambda, so RefreshMe gets this value
        // even if storage changes later.
        String token = mainViewModel.storage.getToken();
        if (token != null && mainViewModel.getLoggedIn()) {
            BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new RefreshMe(mainViewModel, token).invoke((Continuation) completion));
        }
        return Unit.INSTANCE;
    }
}
