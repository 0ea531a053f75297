// Stands in for the obfuscated name of R8-merged library statics:
// `a` = Icons.Filled.AccountCircle, `b` = Icons.Filled.Info (material-icons' cached vectors, built on first use).
package a;

public final class a_2 {
    public static t0.f_2 a;
    public static t0.f_2 b;
}
