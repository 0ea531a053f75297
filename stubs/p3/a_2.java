// Stands in for the obfuscated name of kotlin.ResultKt (throwOnFailure, createFailure).
package p3;

public final class a_2 {
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object b(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
