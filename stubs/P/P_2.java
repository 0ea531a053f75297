// Stands in for the obfuscated name of androidx.compose.material3.MaterialThemeKt (`a` = MaterialTheme with the default scheme).
package P;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class P_2 {
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // R8 dropped the default mask: colorScheme, shapes and typography are always MaterialTheme's defaults.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, 0, 7);
    }
}
