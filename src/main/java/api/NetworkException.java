/*
 * Wraps an I/O failure of the HTTP call, using "network error" when the exception has no message.
 */
package api;

import java.io.IOException;

public final class NetworkException extends ApiException {
    public NetworkException(IOException iOException) {
        super(iOException.getMessage() == null ? "network error" : iOException.getMessage());
    }
}
