package p;

import api.AppNotification;

/** 11: the inbox list's item key, the notification's id. */
public final class R0_2 implements C3.c_2 {
    public final int sel;

    public R0_2(int sel) {
        this.sel = sel;
    }

    @Override
    public final Object h(Object entry) {
        return ((AppNotification) entry).id;
    }
}
