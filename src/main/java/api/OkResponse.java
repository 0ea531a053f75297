/*
 * Holds the single required boolean "ok" decoded from a success reply; the mask constructor
 * refuses input in which the field never appeared.
 */
package api;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class OkResponse {
    public static final OkResponseCompanion Companion = new OkResponseCompanion();

    public final boolean ok;

    // seenMask marks which fields were present in the decoded input; "ok" is required
    public OkResponse(int seenMask, boolean ok) {
        // Example: decoding {} leaves bit 1 clear and throws a missing-field exception for the
        // descriptor; the throw after it only keeps the final field's assignment rules satisfied.
        if(1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, OkResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ok = ok;
    }

    @Override
    public final String toString() {
        return "OkResponse(ok=" + this.ok + ")";
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ok);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof OkResponse ? this.ok == ((OkResponse)other).ok : false;
    }
}
