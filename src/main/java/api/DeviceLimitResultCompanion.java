/*
 * Returns the one shared DeviceLimitResultSerializer, reachable as DeviceLimitResult.Companion.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class DeviceLimitResultCompanion {
    public final KSerializer serializer() {
        return DeviceLimitResultSerializer.INSTANCE;
    }
}
