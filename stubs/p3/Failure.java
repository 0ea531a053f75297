// Stands in for kotlin.Result.Failure under its obfuscated package: the value p3.ResultKt.createFailure returns.
package p3;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
