// Stands in for the obfuscated name of kotlin.coroutines.jvm.internal.ContinuationImpl (`m` is invokeSuspend).
package v3;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements t3.c_2 {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
