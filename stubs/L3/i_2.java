// Stands in for the obfuscated name of kotlin.text.StringsKt (`v0` = trim).
package L3;

import kotlin.text.StringsKt;

public final class i_2 {
    public static CharSequence v0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
