// Stands in for the obfuscated name of androidx.compose.foundation.layout.RowKt (`a` = rowMeasurePolicy).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class W_2 {
    public static X_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new X_2(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
