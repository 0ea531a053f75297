// Stands in for the obfuscated name of androidx.compose.runtime.Composer.Companion (`a` = Empty, as S.q_2.L() returns it).
package S;

public final class l_2 {
    public static final e_2 a = new e_2();
}
