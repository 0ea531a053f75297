// Stands in for the obfuscated name of kotlin.coroutines.jvm.internal.SuspendLambda
// (`j` is create, `m` is invokeSuspend; `g`, from C3.e_2, is invoke).
package v3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements t3.c_2 {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract t3.c_2 j(Object value, t3.c_2 completion);

    public abstract Object m(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(value, t3.c_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
