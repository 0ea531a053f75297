// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated package.
package v3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
