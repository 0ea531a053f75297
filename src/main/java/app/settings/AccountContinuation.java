package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for loadAccount. invokeSuspend stores the result and re-enters loadAccount with this
 * object.
 */
public final class AccountContinuation extends ContinuationImpl {
    public MainViewModel L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public AccountContinuation(MainViewModel appState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.markAllNotificationsRead(this);
    }
}
