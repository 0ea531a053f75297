/*
 * Returns the one shared MeResultSerializer, reachable as MeResult.Companion.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class MeResultCompanion {
    public final KSerializer serializer() {
        return MeResultSerializer.INSTANCE;
    }
}
