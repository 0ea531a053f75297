package app.settings;

/**
 * Resumption state for loadAccount. m stores the result and re-enters loadAccount with this
 * object.
 */
public final class AccountContinuation extends v3.c_2 {
    public MainViewModel L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public AccountContinuation(MainViewModel appState, v3.c_2 completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.markAllNotificationsRead(this);
    }
}
