package app.settings;

/**
 * Resumption state for markAllNotificationsRead. m stores the result and re-enters
 * markAllNotificationsRead with this object.
 */
public final class MarkAllNotificationsReadContinuation extends v3.c_2 {
    public MainViewModel L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MarkAllNotificationsReadContinuation(MainViewModel appState, v3.c_2 completion) {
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
