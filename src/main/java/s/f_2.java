package s;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import p3.y_2;

/**
 * Keeps events whose matching end has not yet arrived and publishes whether any are outstanding. d
 * selects which event types count.
 */
public final class f_2 implements R3.f_2 {
    public final int d;
    public final ArrayList e;
    public final MutableState f;

    public f_2(ArrayList arrayList, MutableState state, int i) {
        this.d = i;
        this.e = arrayList;
        this.f = state;
    }

    @Override
    public final Object a(Object obj, t3.c_2 continuation) {
        switch (d) {
            // A d_2 event opens an entry, and an e_2 event closes the entry it holds in field a.
            case 0: {
                j_2 event = (j_2) obj;
                boolean z = event instanceof d_2;
                ArrayList arrayList = this.e;
                if (z) {
                    arrayList.add(event);
                } else if (event instanceof e_2) {
                    arrayList.remove(((e_2) event).a);
                }
                // The value is true while the list is non-empty. Removing an event that is not in
                // the list leaves the list unchanged.
                this.f.setValue(Boolean.valueOf(true ^ arrayList.isEmpty()));
                return y_2.a;
            }
            // An m_2 event opens an entry. Both n_2 and l_2 close the entry held in their field a.
            default: {
                j_2 event = (j_2) obj;
                boolean z = event instanceof m_2;
                ArrayList arrayList = this.e;
                if (z) {
                    arrayList.add(event);
                } else if (event instanceof n_2) {
                    arrayList.remove(((n_2) event).a);
                } else if (event instanceof l_2) {
                    arrayList.remove(((l_2) event).a);
                }
                this.f.setValue(Boolean.valueOf(true ^ arrayList.isEmpty()));
                return y_2.a;
            }
        }
    }
}
