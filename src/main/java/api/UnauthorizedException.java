/*
 * Thrown on a 401 without readable error text; the call classes throw the shared INSTANCE.
 */
package api;

public final class UnauthorizedException extends ApiException {
    public static final UnauthorizedException INSTANCE = new UnauthorizedException("unauthorized");

    public UnauthorizedException(String message) {
        super(message);
    }
}
