// Stands in for the obfuscated name of androidx.compose.foundation.layout.BoxKt (`d` = maybeCachedBoxMeasurePolicy).
package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(g0.i_2.unwrap(alignment), propagateMinConstraints);
    }
}
