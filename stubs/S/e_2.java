// Stands in for the obfuscated type of Composer.Empty (the remember sentinel): S.q_2.L() hands Empty over as S.l_2.a.
package S;

public final class e_2 {
    e_2() {
    }
}
