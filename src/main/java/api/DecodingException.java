/*
 * Wraps a failed response decode, using "decoding error" when the cause has no message.
 */
package api;

public final class DecodingException extends ApiException {
    public DecodingException(Exception e) {
        super(e.getMessage() == null ? "decoding error" : e.getMessage());
    }
}
