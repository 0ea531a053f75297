/*
 * Acts as a one-argument callback whose branch is chosen by index, with both branches using the
 * same state and scope. Index 0 forwards to LoginViews.submitCode. Any other index reads the
 * current notification list and registers a LazyColumn row for each entry, keyed by the
 * notification's id. It appends a single footer item, built from VerifyLambda, only while
 * hasMoreNotifications is true.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.LazyItemContentType;
import compose.LazyItemKey;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Index 0 is the keyboard action that submits the code; any other index builds the Inbox list.
 */
public final class InboxListContent implements Function1 {
    public final int index;
    public InboxListContent(int index, CoroutineScope scope, MainViewModel state) {
        this.index = index;
        this.state = state;
        this.scope = scope;
    }
    public final MainViewModel state;
    public final CoroutineScope scope;

    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0: {
                // The receiver scope is checked for null and then ignored, so a null input throws
                // NullPointerException before any submit happens.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) input, "$this$KeyboardActions");
                MainViewModel state = this.state;
                // submitCode returns without action while a request is running or the code is not
                // exactly 6 characters long.
                LoginViews.submitCode(this.scope, state);
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope $this$LazyColumn = (LazyListScope) input;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                MainViewModel state = this.state;
                // The key callback, the content-type callback and the row lambda all receive this
                // same list instance.
                List notifications = state.getNotifications();
                // Maps each AppNotification to its id.
                InboxItemKey keySelector = new InboxItemKey(11);
                // The item count is taken once here, so the number of notification items is fixed when
                // this runs.
                int count = notifications.size();
                LazyItemKey key = new LazyItemKey(5, keySelector, notifications);
                LazyItemContentType contentType = new LazyItemContentType(5, notifications);
                OptionListItem itemLambda = new OptionListItem(notifications, state);
                // Wraps the row lambda as a composable so items can call it with an index for each
                // row.
                ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(802480018, true, itemLambda);
                $this$LazyColumn.items(count, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
                // Unboxing needs a non-null value. When the value is true, one footer is added
                // after all notification items, so it always comes last.
                boolean hasMore = (Boolean) state.hasMoreNotifications.getValue();
                if (hasMore == true) {
                    CoroutineScope scope = this.scope;
                    VerifyLambda verifyLambda = new VerifyLambda(scope, state);
                    ComposableLambda verifyContent = ComposableLambdaKt.composableLambdaInstance(-1419821252, true, verifyLambda);
                    // The footer is given a null key and a null content type.
                    $this$LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) verifyContent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
