/*
 * Holds one page of notifications: the item list, an unread count and an optional next cursor.
 * NotificationPageSerializer builds it through the mask constructor, and equality and hashing use
 * all three fields.
 */
package api;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class NotificationPage {
    public static final NotificationPageCompanion Companion = new NotificationPageCompanion();

    /**
     * Indexed like the descriptor's elements: only items needs a serializer here, so the int and
     * string slots are null.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(AppNotificationSerializer.INSTANCE), null, null};

    public final List<AppNotification> items;
    public final int unreadCount;
    public final String nextCursor;

    // seenMask marks which fields were present in the decoded input
    public NotificationPage(int seenMask, int unreadCount, String nextCursor, List items) {
        // Bit 1 stands for items, 2 for unreadCount and 4 for nextCursor; a missing bit gives the
        // empty list, 0 or null instead of the passed value.
        if((seenMask & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        }
        else {
            this.items = items;
        }
        if((seenMask & 2) == 0) {
            this.unreadCount = 0;
        }
        else {
            this.unreadCount = unreadCount;
        }
        if((seenMask & 4) == 0) {
            this.nextCursor = null;
            return;
        }
        this.nextCursor = nextCursor;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NotificationPage(items=").append(this.items).append(", unreadCount=").append(this.unreadCount)
                .append(", nextCursor=").append(this.nextCursor).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Example: a list whose hashCode is 1, a count of 2 and a null cursor give (1*31 + 2)*31 +
        // 0 = 1023.
        int itemsHash = this.items.hashCode() * 31;
        int combined = (itemsHash + Integer.hashCode(this.unreadCount)) * 31;
        String nextCursor = this.nextCursor;
        return combined + (nextCursor == null ? 0 : nextCursor.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NotificationPage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.items, ((NotificationPage)other).items)) {
            return false;
        }
        // The count is compared first, and only if it matches is the cursor checked with a
        // null-safe comparison.
        return this.unreadCount == ((NotificationPage)other).unreadCount ? Intrinsics.areEqual(this.nextCursor, ((NotificationPage)other).nextCursor) : false;
    }
}
