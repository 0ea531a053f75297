/*
 * Holds the resume state for markAllNotificationsRead so that call can continue after it suspends.
 */
package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for markAllNotificationsRead. invokeSuspend stores the result and re-enters
 * markAllNotificationsRead with this object.
 */
public final class MarkAllNotificationsReadContinuation extends ContinuationImpl {
    public MainViewModel L$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MarkAllNotificationsReadContinuation(MainViewModel appState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's continuation convention, the sign bit tells the re-entered function to reuse
        // this object and resume at label.
        this.label |= 0x80000000;
        return this.this$0.markAllNotificationsRead(this);
    }
}
