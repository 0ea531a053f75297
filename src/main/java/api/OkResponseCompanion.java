/*
 * Hands out the shared OkResponseSerializer instance for decoding OkResponse values.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class OkResponseCompanion {
    public final KSerializer serializer() {
        return OkResponseSerializer.INSTANCE;
    }
}
