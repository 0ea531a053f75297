// Stands in for the obfuscated name of kotlin.comparisons.ComparisonsKt (`k` is compareValues).
package n4;

public final class d_2 {
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
