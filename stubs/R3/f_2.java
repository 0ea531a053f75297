// Stands in for the obfuscated name of kotlinx.coroutines.flow.FlowCollector (`a` is emit).
package R3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface f_2 extends FlowCollector<Object> {
    Object a(Object value, t3.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, t3.c_2.of(continuation));
    }
}
