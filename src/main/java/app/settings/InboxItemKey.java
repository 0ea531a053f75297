package app.settings;

import api.AppNotification;

/** 11: the inbox list's item key, the notification's id. */
public final class InboxItemKey implements C3.c_2 {
    public final int kind;

    public InboxItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object entry) {
        return ((AppNotification) entry).id;
    }
}
