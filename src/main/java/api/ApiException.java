/*
 * Checked base type for the request failures that the call classes throw.
 */
package api;

public abstract class ApiException extends Exception {
    public ApiException(String str) {
        super(str);
    }
}
