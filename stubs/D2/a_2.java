// Stands in for the obfuscated name of an R8 outline holder (`k(a, b, c)` = a + b + c).
package D2;

public final class a_2 {
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    // data-class hashCode step: (h + s.hashCode()) * m
    public static int f(int h, int m, String s) {
        return (h + s.hashCode()) * m;
    }
}
