package s;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class k_2 {
    /**
     * The buffer holds one event and drops the oldest. A new event displaces an unconsumed one
     * instead of waiting.
     */
    public final MutableSharedFlow a = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object a(final j_2 event, Continuation continuation) {
        Object result = this.a.emit(event, continuation);
        // The suspension marker is passed through unchanged.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void b(final j_2 event) {
        this.a.tryEmit(event);
    }
}
