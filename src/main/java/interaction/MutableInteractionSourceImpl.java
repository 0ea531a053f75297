package interaction;

import androidx.compose.foundation.interaction.Interaction;

import R3.v_2;
import R3.w_2;

import p3.y_2;

public final class MutableInteractionSourceImpl {
    /**
     * The buffer holds one event and drops the oldest. A new event displaces an unconsumed one
     * instead of waiting.
     */
    public final v_2 interactions = w_2.a(1, Q3.a_2.DROP_OLDEST);

    public final Object emit(final Interaction event, t3.c_2 continuation) {
        Object result = this.interactions.a(event, continuation);
        // The suspension marker is passed through unchanged.
        if (result == u3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return y_2.a;
    }

    public final void tryEmit(final Interaction event) {
        this.interactions.q(event);
    }
}
