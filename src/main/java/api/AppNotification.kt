package api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/** One inbox notification as the server sends it; AppNotificationSerializer reads and writes it. */
data class AppNotification(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val createdAt: String,
    @JvmField val read: Boolean,
) {
    /** The constructor AppNotificationSerializer calls: bit i of [seen] is set when element i was read (15 = the four required). */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, id: String?, title: String?, body: String?, createdAt: String?, read: Boolean) : this(
        id.also { if (seen and 15 != 15) throwMissingFieldException(seen, 15, AppNotificationSerializer.INSTANCE.descriptor) }!!,
        title!!, body!!, createdAt!!, read,
    )

    companion object Holder {
        /** The serializer's holder, a static field as on the other api models. */
        @JvmField val Companion = AppNotificationCompanion()
    }
}
