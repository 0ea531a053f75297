// Stands in for the obfuscated name of androidx.compose.ui.unit.TextUnitKt (`r` = Int.sp).
package F3;

import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {
    public static long r(int value) {
        return TextUnitKt.getSp(value);
    }
}
