// Stands in for the obfuscated name of an R8 outline holder (`k(a, b, c)` = a + b + c; `f(h, m, s)` = (h + s.hashCode()) * m).
package D2;

public final class a_2 {
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static int f(int h, int m, Object s) {
        return (h + s.hashCode()) * m;
    }
}
