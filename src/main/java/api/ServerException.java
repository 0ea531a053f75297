/*
 * Carries the server's error text or the status-code fallback message.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

public final class ServerException extends ApiException {
    public ServerException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
