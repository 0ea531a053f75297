package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MainViewModel.markNotificationRead.
public final class MarkNotificationReadContinuation extends ContinuationImpl {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public MarkNotificationReadContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters markNotificationRead with this state object and
        // a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.markNotificationRead(null, this);
    }
}
