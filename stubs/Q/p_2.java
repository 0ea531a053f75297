// Stands in for the obfuscated name of material3's TextFieldImplKt (`b` = TextFieldPadding in dp).
package Q;

import androidx.compose.material3.internal.TextFieldImplKt;

public final class p_2 {
    public static final float b = TextFieldImplKt.getTextFieldPadding();
}
