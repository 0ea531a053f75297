// Stands in for libbox (sing-box's Go engine for Android): a boxed string value.
package io.nekohasekai.libbox;

public class StringBox {
    public final String value;

    StringBox(String value) {
        this.value = value;
    }
}
