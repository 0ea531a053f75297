// Stands in for the obfuscated name of kotlin.jvm.functions.Function2 (`g` is invoke).
package C3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
