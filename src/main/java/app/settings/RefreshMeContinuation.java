package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MainViewModel.refreshMe.
public final class RefreshMeContinuation extends ContinuationImpl {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public RefreshMeContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters refreshMe with this state object and a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshMe(null, this);
    }
}
