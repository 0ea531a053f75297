// Stands in for the obfuscated name of androidx.compose.foundation.layout.BoxScopeInstance (`b`, `e` = align), merged with an Arrangement.
package u;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class q_2 {
    public static final q_2 b = new q_2(BoxScopeInstance.INSTANCE);

    public final Object real;

    public q_2(Object real) {
        this.real = real;
    }

    public Modifier e(Modifier m, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(m, alignment);
    }
}
