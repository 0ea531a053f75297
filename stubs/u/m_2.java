// Stands in for the obfuscated name of androidx.compose.foundation.layout.BoxKt (`d` = maybeCachedBoxMeasurePolicy).
package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class m_2 {
    public static E0.P_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new E0.P_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
