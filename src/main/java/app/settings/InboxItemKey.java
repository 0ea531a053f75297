package app.settings;

import api.AppNotification;
import kotlin.jvm.functions.Function1;

/** 11: the inbox list's item key, the notification's id. */
public final class InboxItemKey implements Function1 {
    public final int kind;

    public InboxItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((AppNotification) entry).id;
    }
}
