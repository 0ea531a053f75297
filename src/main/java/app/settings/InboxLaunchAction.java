package app.settings;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InboxLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MainViewModel state;

    public InboxLaunchAction(int kind, CoroutineScope scope, MainViewModel state) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        MainViewModel appState = this.state;
        // Kind 0 launches MarkAllReadBody and every other kind launches LoadMoreBody. Both go to the
        // same scope with the same state, in the default context and start.
        if (this.kind != 0) {
            LoadMoreBody body = new LoadMoreBody(appState, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
            return Unit.INSTANCE;
        }
        MarkAllReadBody body2 = new MarkAllReadBody(appState, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body2);
        return Unit.INSTANCE;
    }
}
