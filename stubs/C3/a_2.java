// Stands in for the obfuscated name of kotlin.jvm.functions.Function0.
package C3;

public interface a_2 extends kotlin.jvm.functions.Function0 {
}
