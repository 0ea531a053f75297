package p;

import api.AppNotification;
import kotlin.jvm.functions.Function1;

/** 11: the inbox list's item key, the notification's id. */
public final class R0_2 implements Function1 {
    public final int sel;

    public R0_2(int sel) {
        this.sel = sel;
    }

    @Override
    public final Object invoke(Object entry) {
        return ((AppNotification) entry).id;
    }
}
