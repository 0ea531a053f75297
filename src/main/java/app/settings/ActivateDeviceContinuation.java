package app.settings;

// Continuation state for MainViewModel.activateDevice.
public final class ActivateDeviceContinuation extends v3.c_2 {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public ActivateDeviceContinuation(MainViewModel mainViewModel, v3.c_2 continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object m(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters activateDevice with two null arguments
        // and this state object.
        return this.viewModel.activateDevice(null, null, this);
    }
}
