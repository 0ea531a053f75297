// Stands in for androidx.collection.MutableScatterMap as inlined code uses it (`f` is findInsertIndex, `b`/`c` are keys/values).
package k;

import androidx.collection.MutableScatterMap;

public final class K_2 {
    public final MutableScatterMap map;
    public Object[] b;
    public Object[] c;

    public K_2(int capacity) {
        this.map = new MutableScatterMap(capacity);
        this.b = map.keys;
        this.c = map.values;
    }

    // The map may grow while finding the slot, so the arrays are read again afterwards.
    public int f(Object key) {
        int index = map.findInsertIndex(key);
        this.b = map.keys;
        this.c = map.values;
        return index;
    }
}
