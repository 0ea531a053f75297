/*
 * Hands out DeviceConfigSerializer as the companion's single serializer instance.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class DeviceConfigCompanion {
    public final KSerializer serializer() {
        return DeviceConfigSerializer.INSTANCE;
    }
}
