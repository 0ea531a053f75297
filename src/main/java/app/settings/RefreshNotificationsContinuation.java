package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for refreshNotifications. invokeSuspend stores the result, sets label's top bit and
 * re-enters refreshNotifications with this object.
 */
public final class RefreshNotificationsContinuation extends ContinuationImpl {
    public MainViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public RefreshNotificationsContinuation(MainViewModel appState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.refreshNotifications(this);
    }
}
