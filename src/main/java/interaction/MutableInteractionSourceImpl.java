/*
 * Publishes Compose interaction events to a shared flow's collectors, through a suspending emit or
 * a non-suspending tryEmit.
 */
package interaction;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class MutableInteractionSourceImpl {
    /**
     * No replay and one buffered slot that drops the oldest, so late collectors miss past events
     * and emitting never waits.
     */
    public final MutableSharedFlow interactions = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(final Interaction event, Continuation continuation) {
        Object result = this.interactions.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void tryEmit(final Interaction event) {
        // The result is ignored; with DROP_OLDEST the offer always succeeds.
        this.interactions.tryEmit(event);
    }
}
