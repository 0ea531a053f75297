// Stands in for androidx.compose.runtime.MutableScatterMultiMap, the value class over a scatter map.
package compose.internal;

import androidx.collection.MutableScatterMap;

public final class MutableScatterMultiMap {
    public final MutableScatterMap map;

    public MutableScatterMultiMap(MutableScatterMap map) {
        this.map = map;
    }
}
