/*
 * Holds one decoded device entry: five required fields and an optional last-seen time that stays
 * null when absent. The constructor checks the decoder's seen mask, equals compares all six
 * fields, and hashCode mixes them in the same order, counting a null lastSeenAt as 0.
 */
package api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceSummary {
    public static final DeviceSummaryCompanion Companion = new DeviceSummaryCompanion();
    /**
     * Indexed by element index; only regions (3) needs a nested serializer, a list built over
     * StringSerializer.INSTANCE.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String createdAt;
    public final String deviceName;
    public final String deviceUuid;
    /**
     * The only nullable field; null when last_seen_at was missing or was decoded as null.
     */
    public final String lastSeenAt;
    public final String platform;
    public final List regions;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSummary)) {
            return false;
        }
        DeviceSummary deviceSummary = (DeviceSummary) obj;
        return Intrinsics.areEqual(this.deviceUuid, deviceSummary.deviceUuid) && Intrinsics.areEqual(this.deviceName, deviceSummary.deviceName) && Intrinsics.areEqual(this.platform, deviceSummary.platform) && Intrinsics.areEqual(this.regions, deviceSummary.regions) && Intrinsics.areEqual(this.createdAt, deviceSummary.createdAt) && Intrinsics.areEqual(this.lastSeenAt, deviceSummary.lastSeenAt);
    }

    @Override
    public final int hashCode() {
        // Mixes deviceUuid, deviceName, platform, regions and createdAt at 31 per step, calling
        // each directly so each must be non-null; lastSeenAt is added last.
        int hash = ((this.regions.hashCode() + ((this.deviceUuid.hashCode() * 31 + this.deviceName.hashCode()) * 31 + this.platform.hashCode()) * 31) * 31 + this.createdAt.hashCode()) * 31;
        String lastSeenAt = this.lastSeenAt;
        return hash + (lastSeenAt == null ? 0 : lastSeenAt.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceSummary(deviceUuid=");
        sb.append(this.deviceUuid);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", regions=");
        sb.append(this.regions);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", lastSeenAt=");
        sb.append(this.lastSeenAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bits 1 to 16 mark the five required fields and 32 marks last_seen_at, so 31 is the required
     * set; a mask of 15 gives 15 & 31 = 15 and throws.
     */
    public DeviceSummary(int seenMask, String deviceUuid, String deviceName, String platform, List regions, String createdAt, String lastSeenAt) {
        // The first five fields are required; reports the missing ones
        if (31 != (seenMask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, DeviceSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceUuid = deviceUuid;
        this.deviceName = deviceName;
        this.platform = platform;
        this.regions = regions;
        this.createdAt = createdAt;
        // Without bit 32 the field is null whatever was passed; with it the passed value is kept,
        // which may itself be null. A mask of 31 yields null, while 63 keeps the argument.
        if ((seenMask & 32) == 0) {
            this.lastSeenAt = null;
        } else {
            this.lastSeenAt = lastSeenAt;
        }
    }
}
