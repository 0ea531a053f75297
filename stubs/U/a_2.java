// Stands in for androidx.compose.runtime.MutableScatterMultiMap, the value class over a scatter map (`a` is map).
package U;

public final class a_2 {
    public final k.K_2 a;

    public a_2(k.K_2 map) {
        this.a = map;
    }
}
