// Stands in for libbox (sing-box's Go engine for Android): a status report of the running service.
package io.nekohasekai.libbox;

public class StatusMessage {
    public final long uplinkTotal;
    public final long downlinkTotal;

    StatusMessage(long uplinkTotal, long downlinkTotal) {
        this.uplinkTotal = uplinkTotal;
        this.downlinkTotal = downlinkTotal;
    }
}
