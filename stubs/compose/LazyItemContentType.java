// Stands in for LazyListScope.items(List)'s contentType lambda `{ index -> contentType(items[index]) }` (selector 5; the default contentType, null).
package compose;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class LazyItemContentType implements Function1<Object, Object> {
    public LazyItemContentType(int selector, List<?> items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
