// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (`a` is emit, `q` is tryEmit).
package R3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class v_2 {
    public final MutableSharedFlow<Object> flow;

    public v_2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public Object a(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean q(Object value) {
        return flow.tryEmit(value);
    }
}
