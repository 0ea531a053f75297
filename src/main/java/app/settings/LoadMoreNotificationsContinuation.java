package app.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for MainViewModel.loadMoreNotifications. invokeSuspend stores the result, sets label's top
 * bit and re-enters loadMoreNotifications with this object.
 */
public final class LoadMoreNotificationsContinuation extends ContinuationImpl {
    public MainViewModel state;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public LoadMoreNotificationsContinuation(MainViewModel appState, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadMoreNotifications(this);
    }
}
