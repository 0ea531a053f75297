// Stands in for androidx.compose.runtime.KeyInfo (`a` is key, `b` is objectKey).
package S;

public final class P_2 {
    public final int a;
    public final Object b;

    public P_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
