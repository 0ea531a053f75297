package app.settings;

public final class InboxLaunchAction implements C3.a_2 {
    public final int kind;
    public final O3.t_2 scope;
    public final MainViewModel state;

    public InboxLaunchAction(int kind, O3.t_2 scope, MainViewModel state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        O3.t_2 scope = this.scope;
        MainViewModel appState = this.state;
        // Kind 0 launches MarkAllReadBody and every other kind launches LoadMoreBody. Both go to the
        // same scope with the same state and the flag 3.
        if (this.kind != 0) {
            LoadMoreBody body = new LoadMoreBody(appState, null);
            O3.v_2.q(scope, null, body, 3);
            return p3.y_2.a;
        }
        MarkAllReadBody body2 = new MarkAllReadBody(appState, null);
        O3.v_2.q(scope, null, body2, 3);
        return p3.y_2.a;
    }
}
