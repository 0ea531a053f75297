// Stands in for the obfuscated name of LazyListScope.items(List)'s contentType lambda `{ index -> contentType(items[index]) }` (selector 5; the default contentType, null).
package A;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class Q0_2 implements Function1<Object, Object> {
    public Q0_2(int selector, List<?> items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
