package app.settings;

/**
 * j returns a new instance bound to the given continuation, sharing the same view model.
 */
public final class SubmitCoroutine extends v3.i_2 implements C3.e_2 {
    public final MainViewModel viewModel;

    public SubmitCoroutine(MainViewModel mainViewModel, t3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        SubmitCoroutine coroutineInvokeSuspend = (SubmitCoroutine) j((O3.t_2) scope, (t3.c_2) continuation);
        kotlin.Unit unitValue = p3.y_2.a;
        coroutineInvokeSuspend.m(unitValue);
        return unitValue;
    }

    @Override
    public final t3.c_2 j(Object value, t3.c_2 continuation) {
        return new SubmitCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        p3.a_2.e(result);
        MainViewModel mainViewModel = this.viewModel;
        String token = mainViewModel.storage.getToken();
        // This needs both a stored token and a logged-in state. If either is missing, the
        // coroutine finishes without connecting.
        if (token != null && mainViewModel.getLoggedIn()) {
            O3.v_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), null, (scope, completion) -> new RefreshMe(mainViewModel, token).invoke((kotlin.coroutines.Continuation) completion), 3);
        }
        return p3.y_2.a;
    }
}
