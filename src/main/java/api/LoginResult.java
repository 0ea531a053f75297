/*
 * Holds a decoded login reply: a token, account email and status, an optional expiry, lists of
 * device summaries and device configs, and an unread count. The constructor enforces the required
 * fields via the decoder's seen mask and fills defaults for the two optional ones; equals and
 * hashCode cover all seven fields in one order.
 */
package api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LoginResult {
    public static final LoginResultCompanion Companion = new LoginResultCompanion();
    /**
     * Nested serializers by element index: index 4 lists DeviceSummary and index 5 lists
     * DeviceConfig; LoginResultSerializer reads both from here.
     */
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(DeviceSummarySerializer.INSTANCE), new ArrayListSerializer(DeviceConfigSerializer.INSTANCE), null};
    public final List<DeviceConfig> configs;
    public final List devices;
    public final String email;
    public final String expiresAt;
    public final String status;
    public final String token;
    public final int unreadCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        return Intrinsics.areEqual(this.token, loginResult.token) && Intrinsics.areEqual(this.email, loginResult.email) && Intrinsics.areEqual(this.status, loginResult.status) && Intrinsics.areEqual(this.expiresAt, loginResult.expiresAt) && Intrinsics.areEqual(this.devices, loginResult.devices) && Intrinsics.areEqual(this.configs, loginResult.configs) && this.unreadCount == loginResult.unreadCount;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.token.hashCode() * 31 + this.email.hashCode()) * 31 + this.status.hashCode()) * 31;
        String expiresAt = this.expiresAt;
        // Continues the 31-step fold with expiresAt, counted as 0 when null, then devices, configs
        // and unreadCount; the other fields are used directly and must be non-null.
        return Integer.hashCode(this.unreadCount) + (this.configs.hashCode() + (this.devices.hashCode() + (hash + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginResult(token=");
        sb.append(this.token);
        sb.append(", email=");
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
     * 55 is 1+2+4+16+32, the bits of token, email, status, devices and configs; bits 8
     * (expires_at) and 64 (unread_count) are left out because those fields are optional.
     */
    public LoginResult(int seenMask, String token, String email, String status, String expiresAt, List devices, List configs, int unreadCount) {
        // token, email, status, devices and configs are required; reports the missing ones
        if (55 != (seenMask & 55)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 55, LoginResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.email = email;
        this.status = status;
        // A mask of 55 leaves expiresAt null and unreadCount 0; each argument is kept only when
        // its bit is set.
        if ((seenMask & 8) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        this.devices = devices;
        this.configs = configs;
        if ((seenMask & 64) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }
    }
}
