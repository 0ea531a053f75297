// Stands in for an R8 string outline under its obfuscated package (`wrap(n, prefix, suffix)` = prefix + n + suffix).
package D2;

public final class Strings {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
