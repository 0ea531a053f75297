package app.settings;

// Continuation state for MainViewModel.refreshMe.
public final class RefreshMeContinuation extends v3.c_2 {
    public MainViewModel owner;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public RefreshMeContinuation(MainViewModel mainViewModel, v3.c_2 continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object m(Object value) {
        this.result = value;
        // Sets the sign bit of label, then re-enters refreshMe with this state object and a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshMe(null, this);
    }
}
