package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MainViewModel.findNotification.
public final class FindNotificationContinuation extends ContinuationImpl {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public FindNotificationContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters findNotification with this state object and
        // a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.findNotification(null, this);
    }
}
