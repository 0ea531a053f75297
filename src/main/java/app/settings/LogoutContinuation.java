/*
 * Resumption state for MainViewModel.logout. invokeSuspend records the result, sets the top bit of
 * label and re-enters logout with null as the first argument and this object as continuation.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public MainViewModel state;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public LogoutContinuation(MainViewModel appState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.logout(null, this);
    }
}
