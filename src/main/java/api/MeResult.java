/*
 * Holds a decoded account reply: email, status, an optional expiry, lists of device summaries and
 * device configs, and an unread count. The constructor checks required fields through the
 * decoder's seen mask and fills defaults for the two optional ones; equals and hashCode cover all
 * six fields in one order.
 */
package api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MeResult {
    public static final MeResultCompanion Companion = new MeResultCompanion();
    /**
     * Nested serializers by element index: 3 lists DeviceSummary and 4 lists DeviceConfig, both
     * read by MeResultSerializer.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(DeviceSummarySerializer.INSTANCE), new ArrayListSerializer(DeviceConfigSerializer.INSTANCE), null};
    public final List<DeviceConfig> configs;
    public final List devices;
    public final String email;
    public final String expiresAt;
    public final String status;
    public final int unreadCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeResult)) {
            return false;
        }
        MeResult meResult = (MeResult) obj;
        return Intrinsics.areEqual(this.email, meResult.email) && Intrinsics.areEqual(this.status, meResult.status) && Intrinsics.areEqual(this.expiresAt, meResult.expiresAt) && Intrinsics.areEqual(this.devices, meResult.devices) && Intrinsics.areEqual(this.configs, meResult.configs) && this.unreadCount == meResult.unreadCount;
    }

    @Override
    public final int hashCode() {
        int hash = (this.email.hashCode() * 31 + this.status.hashCode()) * 31;
        String expiresAt = this.expiresAt;
        // Continues the 31-step fold with expiresAt, 0 when null, then devices, configs and
        // unreadCount; the other fields are used directly and must be non-null.
        return Integer.hashCode(this.unreadCount) + (this.configs.hashCode() + (this.devices.hashCode() + (hash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeResult(email=");
        sb.append(this.email);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", configs=");
        sb.append(this.configs);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(")");
        return sb.toString();
    }

    /**
     * 27 is 1+2+8+16, the bits of email, status, devices and configs; bit 4 (expires_at) and bit
     * 32 (unread_count) are optional.
     */
    public MeResult(int seenMask, String email, String status, String expiresAt, List devices, List configs, int unreadCount) {
        // email, status, devices and configs are required; reports the missing ones
        if (27 != (seenMask & 27)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 27, MeResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.status = status;
        // A mask of 27 leaves expiresAt null and unreadCount 0; each argument is kept only when
        // its bit is set.
        if ((seenMask & 4) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        this.devices = devices;
        this.configs = configs;
        if ((seenMask & 32) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }
    }
}
