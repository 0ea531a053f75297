/*
 * Hands out the shared ApiErrorResponseSerializer instance used to decode error bodies.
 */
package api;

import kotlinx.serialization.KSerializer;

public final class ApiErrorResponseCompanion {
    public final KSerializer serializer() {
        return ApiErrorResponseSerializer.INSTANCE;
    }
}
