package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for MainViewModel.activateDevice.
public final class ActivateDeviceContinuation extends ContinuationImpl {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ActivateDeviceContinuation(MainViewModel mainViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters activateDevice with two null arguments
        // and this state object.
        return this.viewModel.activateDevice(null, null, this);
    }
}
