package app.settings;

/**
 * Resumption state for requestEmailCode. Re-entry passes null as the first argument, plus this
 * object.
 */
public final class RequestEmailCodeContinuation extends v3.c_2 {
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public RequestEmailCodeContinuation(MainViewModel appState, v3.c_2 completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.requestEmailCode(null, this);
    }
}
