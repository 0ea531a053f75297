// Stands in for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl, which Kotlin source can't extend (it is internal).
package coroutine.intrinsics;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
