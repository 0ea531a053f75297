/*
 * Returns one of three ViewModel-related objects from a MainActivity, or groups a Pending's key
 * infos by key, depending on kind. For kinds 0 to 2, source is cast to MainActivity and the
 * factory, store or creation extras is returned. Any other kind treats source as a Pending and
 * returns its keyInfos as a MutableScatterMultiMap. In that map an entry whose key appears once is
 * stored on its own, and a key shared by several entries maps to a MutableObjectList of them in
 * list order.
 */
package app.settings;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import compose.internal.JoinedKey;
import compose.internal.KeyInfo;
import compose.internal.MutableScatterMultiMap;
import compose.internal.ObjectLists;
import compose.internal.Pending;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import ru.melsarix.cat.vpn.ui.MainActivity;

public final class LoginDispatcher implements Function0 {
    /**
     * Selects the branch in invoke; source must have the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public LoginDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                return ((MainActivity) source).getDefaultViewModelProviderFactory();
            case 1:
                return ((MainActivity) source).getViewModelStore();
            case 2:
                return ((MainActivity) source).getDefaultViewModelCreationExtras();
            // Every kind other than 0, 1 and 2 lands here, so source must then be a Pending.
            default: {
                Pending snapshotList = (Pending) source;
                int size = snapshotList.keyInfos.size();
                // The map is presized to the entry count, which is the largest number of distinct
                // keys grouping can produce.
                MutableScatterMap orderedMap = new MutableScatterMap(size);
                ArrayList entries = snapshotList.keyInfos;
                int size2 = entries.size();
                // Groups the entries by key; entries sharing a key are collected into one list.
                for (int i = 0; i < size2; i++) {
                    KeyInfo entry = (KeyInfo) entries.get(i);
                    Object result = entry;
                    Object key = entry.objectKey;
                    int hash = entry.key;
                    // Entries with the same int key but different object keys land in separate
                    // groups, because each gets its own JoinedKey; entries without an object key
                    // group by the boxed int alone.
                    Object groupKey;
                    if (key != null) {
                        groupKey = new JoinedKey(hash, entry.objectKey);
                    } else {
                        groupKey = hash;
                    }
                    // A non-negative result is the slot of an existing key; a negative one is the
                    // complement of a free slot, which is why the insert branch writes at ~index.
                    int index = orderedMap.findInsertIndex(groupKey);
                    boolean absent = index < 0;
                    Object existing = absent ? null : orderedMap.values[index];
                    // Example with keys A, B, A: e1 is stored bare under A, e2 bare under B, then
                    // e3 finds e1 and replaces it with the list [e1, e3]; a fourth A entry would
                    // be appended to that list.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList valueList = (MutableObjectList) existing;
                            valueList.add(result);
                            result = valueList;
                        } else {
                            Object[] emptyObjectArray = ObjectLists.EmptyArray;
                            MutableObjectList valueList = new MutableObjectList(2);
                            valueList.add(existing);
                            valueList.add(result);
                            result = valueList;
                        }
                    }
                    if (absent) {
                        int i2 = ~index;
                        orderedMap.keys[i2] = groupKey;
                        orderedMap.values[i2] = result;
                    } else {
                        orderedMap.values[index] = result;
                    }
                }
                // An empty keyInfos list gives a multimap over an empty map.
                return new MutableScatterMultiMap(orderedMap);
            }
        }
    }
}
