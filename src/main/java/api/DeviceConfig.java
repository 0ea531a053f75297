/*
 * Holds six required strings describing a region and its config, built from decoded input through
 * a constructor that checks a bit mask of the fields seen. equals, hashCode and toString all cover
 * the same six fields, so instances with equal strings act as one value in sets and maps.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeviceConfig {
    public static final DeviceConfigCompanion Companion = new DeviceConfigCompanion();

    public final String config;
    public final String filename;
    public final String region;
    public final String regionFlag;
    public final String regionLabel;
    public final String regionShortLabel;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceConfig)) {
            return false;
        }
        DeviceConfig deviceConfig = (DeviceConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, and the fields compared match those
        // hashCode mixes.
        return Intrinsics.areEqual(this.region, deviceConfig.region) && Intrinsics.areEqual(this.regionLabel, deviceConfig.regionLabel) && Intrinsics.areEqual(this.regionShortLabel, deviceConfig.regionShortLabel) && Intrinsics.areEqual(this.regionFlag, deviceConfig.regionFlag) && Intrinsics.areEqual(this.config, deviceConfig.config) && Intrinsics.areEqual(this.filename, deviceConfig.filename);
    }

    @Override
    public final int hashCode() {
        // Folds region through filename at 31 per step and calls each field's hashCode directly,
        // so every field must be non-null here.
        return this.filename.hashCode() + ((((this.region.hashCode() * 31 + this.regionLabel.hashCode()) * 31 + this.regionShortLabel.hashCode()) * 31 + this.regionFlag.hashCode()) * 31 + this.config.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceConfig(region=");
        sb.append(this.region);
        sb.append(", regionLabel=");
        sb.append(this.regionLabel);
        sb.append(", regionShortLabel=");
        sb.append(this.regionShortLabel);
        sb.append(", regionFlag=");
        sb.append(this.regionFlag);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(")");
        return sb.toString();
    }

    /**
     * seenMask holds one bit per field the decoder read; 63 is the six low bits, so a mask such as
     * 31 gives 31 & 63 = 31 and fails the check.
     */
    public DeviceConfig(int seenMask, String region, String regionLabel, String regionShortLabel, String regionFlag, String config, String filename) {
        // All six fields are required; reports the missing ones
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, DeviceConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.region = region;
        this.regionLabel = regionLabel;
        this.regionShortLabel = regionShortLabel;
        this.regionFlag = regionFlag;
        this.config = config;
        this.filename = filename;
    }
}
