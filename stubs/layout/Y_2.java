// Stands in for the obfuscated name of androidx.compose.foundation.layout.RowScopeInstance (a RowScope handing on to a real one).
package layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class Y_2 implements RowScope {
    private final RowScope real;

    public Y_2(RowScope real) {
        this.real = real;
    }

    /** Modifier.weight(1f) in a Row. */
    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }

    @Override
    public Modifier weight(Modifier m, float weight, boolean fill) {
        return real.weight(m, weight, fill);
    }

    @Override
    public Modifier align(Modifier m, Alignment.Vertical alignment) {
        return real.align(m, alignment);
    }

    @Override
    public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) {
        return real.alignBy(m, line);
    }

    @Override
    public Modifier alignByBaseline(Modifier m) {
        return real.alignByBaseline(m);
    }

    @Override
    public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) {
        return real.alignBy(m, line);
    }
}
