// Stands in for androidx.compose.material3.MaterialThemeKt (`materialTheme` = MaterialTheme with the default scheme).
package compose;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MaterialThemes {
    public static void materialTheme(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // R8 dropped the default mask: colorScheme, shapes and typography are always MaterialTheme's defaults.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, 0, 7);
    }
}
