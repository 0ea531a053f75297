/*
 * Holds a decoded device-limit reply: a replace token, a maximum device count and a list of device
 * summaries, all three required by the constructor's mask check. Equality and hashing use the same
 * three fields.
 */
package api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DeviceLimitResult {
    public static final DeviceLimitResultCompanion Companion = new DeviceLimitResultCompanion();
    /**
     * Nested serializers by element index; only index 2, devices, has one, and
     * DeviceLimitResultSerializer reads it from here.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(DeviceSummarySerializer.INSTANCE)};
    public final List devices;
    public final int maxDevices;
    public final String replaceToken;

    /**
     * Bits are 1 for replace_token, 2 for max_devices and 4 for devices; a mask of 5 gives 5 & 7 =
     * 5, so the constructor throws.
     */
    public DeviceLimitResult(int seenMask, int maxDevices, String replaceToken, List devices) {
        // All three fields are required; reports the missing ones
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, DeviceLimitResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.replaceToken = replaceToken;
        this.maxDevices = maxDevices;
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLimitResult)) {
            return false;
        }
        DeviceLimitResult deviceLimitResult = (DeviceLimitResult) obj;
        return Intrinsics.areEqual(this.replaceToken, deviceLimitResult.replaceToken) && this.maxDevices == deviceLimitResult.maxDevices && Intrinsics.areEqual(this.devices, deviceLimitResult.devices);
    }

    @Override
    public final int hashCode() {
        // Mixes replaceToken, then maxDevices, then devices at 31 per step, the same fields equals
        // compares.
        return this.devices.hashCode() + (this.replaceToken.hashCode() * 31 + Integer.hashCode(this.maxDevices)) * 31;
    }

    @Override
    public final String toString() {
        return "DeviceLimitResult(replaceToken=" + this.replaceToken + ", maxDevices=" + this.maxDevices + ", devices=" + this.devices + ")";
    }
}
