// Stands in for androidx.compose.runtime.Pending, as LoginDispatcher's library copy reads it.
package compose.internal;

import java.util.ArrayList;

public final class Pending {
    public final ArrayList keyInfos;

    public Pending(ArrayList keyInfos) {
        this.keyInfos = keyInfos;
    }
}
