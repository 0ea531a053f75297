package app.settings;

/**
 * Resumption state for refreshNotifications. m stores the result, sets label's top bit and
 * re-enters refreshNotifications with this object.
 */
public final class RefreshNotificationsContinuation extends v3.c_2 {
    public MainViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public RefreshNotificationsContinuation(MainViewModel appState, v3.c_2 completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.refreshNotifications(this);
    }
}
