// Stands in for the obfuscated name of R8-merged library statics: `a0` = BuiltinSerializersKt.getNullable(StringSerializer);
// `a` = Icons.Filled.AccountCircle, `b` = Icons.Filled.Info (material-icons' cached vectors, built on first use).
package a;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class a_2 {
    public static ImageVector a;
    public static ImageVector b;

    public static X3.a_2 a0() {
        return new X3.a_2.Of(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    }
}
