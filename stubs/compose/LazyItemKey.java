// Stands in for LazyListScope.items(List)'s key lambda `{ index -> key(items[index]) }` (selector 5).
package compose;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Maps a boxed list index to the key function's result for the item at that index.
 */
public final class LazyItemKey implements Function1<Object, Object> {
    private final Function1<Object, Object> key;
    private final List<?> items;

    public LazyItemKey(int selector, Function1<Object, Object> key, List<?> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
