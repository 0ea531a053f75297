/*
 * Holds the unread notification count that the read-all and post requests decode from a success
 * reply, with 0 when the field is absent.
 */
package api;

public final class UnreadCountResponse {
    public static final UnreadCountResponseCompanion Companion = new UnreadCountResponseCompanion();

    public final int unreadCount;

    // seenMask marks which fields were present in the decoded input
    public UnreadCountResponse(int seenMask, int unreadCount) {
        // Example: decoding {} gives seenMask 0 and a count of 0, while {"unread_count":5} gives
        // 5.
        if((seenMask & 1) == 0) {
            this.unreadCount = 0;
            return;
        }
        this.unreadCount = unreadCount;
    }

    @Override
    public final String toString() {
        return "UnreadCountResponse(unreadCount=" + this.unreadCount + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.unreadCount);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof UnreadCountResponse ? this.unreadCount == ((UnreadCountResponse)other).unreadCount : false;
    }
}
