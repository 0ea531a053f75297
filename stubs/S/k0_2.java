// Stands in for androidx.compose.runtime.Pending, as LoginDispatcher's library copy reads it (`a` is keyInfos).
package S;

import java.util.ArrayList;

public final class k0_2 {
    public final ArrayList a;

    public k0_2(ArrayList keyInfos) {
        this.a = keyInfos;
    }
}
