// Stands in for androidx.compose.runtime.MutableScatterMultiMap, the value class over a scatter map (`a` is map).
package U;

import androidx.collection.MutableScatterMap;

public final class a_2 {
    public final MutableScatterMap a;

    public a_2(MutableScatterMap map) {
        this.a = map;
    }
}
