// Stands in for the obfuscated name of kotlin.NoWhenBranchMatchedException.
package G2;

public final class u_2 extends kotlin.NoWhenBranchMatchedException {
}
