/*
 * Holds the single "error" text that the server sends in a failure body. Instances come from
 * ApiErrorResponseSerializer, which passes a bitmask of the decoded fields so the constructor can
 * reject a body that lacks "error". Equality and hashing depend only on that one string.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ApiErrorResponse {
    public static final ApiErrorResponseCompanion Companion = new ApiErrorResponseCompanion();
    public final String error;

    /**
     * Bit 1 of seen marks that "error" was decoded. For example, seen 0 from a body {} fails the
     * check, while seen 1 stores the value.
     */
    public ApiErrorResponse(int seen, String error) {
        if (1 != (seen & 1)) {
            // Reports the missing "error" field; the throw below is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ApiErrorResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.error = error;
    }

    @Override
    public final String toString() {
        return "ApiErrorResponse(error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ApiErrorResponse) obj).error);
    }
}
