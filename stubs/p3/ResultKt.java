// Stands in for kotlin.ResultKt under its obfuscated package (throwOnFailure; createFailure makes a p3.Failure).
package p3;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }
}
