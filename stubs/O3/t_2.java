// Stands in for the obfuscated name of kotlinx.coroutines.CoroutineScope; `of` adapts a real one.
package O3;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
    static t_2 of(CoroutineScope scope) {
        return scope instanceof t_2 ? (t_2) scope : scope::getCoroutineContext;
    }
}
