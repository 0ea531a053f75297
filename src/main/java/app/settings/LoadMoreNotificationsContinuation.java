package app.settings;

/**
 * Resumption state for MainViewModel.loadMoreNotifications. m stores the result, sets label's top
 * bit and re-enters loadMoreNotifications with this object.
 */
public final class LoadMoreNotificationsContinuation extends v3.c_2 {
    public MainViewModel state;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public LoadMoreNotificationsContinuation(MainViewModel appState, v3.c_2 completion) {
        super(completion);
        this.this$0 = appState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadMoreNotifications(this);
    }
}
