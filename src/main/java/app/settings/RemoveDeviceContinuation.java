package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MainViewModel.removeDevice.
public final class RemoveDeviceContinuation extends ContinuationImpl {
    public MainViewModel owner;
    public String first;
    public String second;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public RemoveDeviceContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // first and second keep two strings across a suspension. Resuming sets the sign bit of
        // label and re-enters removeDevice.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.removeDevice(null, this);
    }
}
