package s;

import R3.v_2;
import R3.w_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class k_2 {
    /**
     * The buffer holds one event and drops the oldest. A new event displaces an unconsumed one
     * instead of waiting.
     */
    public final v_2 a = w_2.a(1, Q3.a_2.DROP_OLDEST);

    public final Object a(final j_2 event, t3.c_2 continuation) {
        Object result = this.a.a(event, continuation);
        // The suspension marker is passed through unchanged.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void b(final j_2 event) {
        this.a.q(event);
    }
}
