// Stands in for androidx.collection.MutableObjectList (`a` is add).
package k;

import androidx.collection.MutableObjectList;

public final class F_2 {
    public final MutableObjectList list;

    public F_2(int capacity) {
        this.list = new MutableObjectList(capacity);
    }

    public void a(Object element) {
        list.add(element);
    }
}
