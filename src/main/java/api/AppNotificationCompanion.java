/*
 * Returns the shared AppNotificationSerializer used to encode and decode notifications.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class AppNotificationCompanion {
    public final KSerializer serializer() {
        return AppNotificationSerializer.INSTANCE;
    }
}
