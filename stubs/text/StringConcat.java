// Stands in for R8 string outlines (`wrap(n, prefix, suffix)` = prefix + n + suffix; `finish(sb, value, end)` appends both and returns the text).
package text;

public final class StringConcat {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
