// Stands in for kotlinx.coroutines.flow.SharedFlowKt (`a` is MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow)).
package R3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class w_2 {
    public static v_2 a(int extraBufferCapacity, Q3.a_2 onBufferOverflow) {
        return new v_2(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.valueOf(onBufferOverflow.name())));
    }
}
