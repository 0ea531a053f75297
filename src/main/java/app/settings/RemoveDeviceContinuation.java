package app.settings;

// Continuation state for MainViewModel.removeDevice.
public final class RemoveDeviceContinuation extends v3.c_2 {
    public MainViewModel owner;
    public String first;
    public String second;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public RemoveDeviceContinuation(MainViewModel mainViewModel, v3.c_2 continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object m(Object value) {
        this.result = value;
        // first and second keep two strings across a suspension. Resuming sets the sign bit of
        // label and re-enters removeDevice.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.removeDevice(null, this);
    }
}
