// Stands in for the obfuscated name of kotlinx.serialization.internal.IntSerializer (`a` is its INSTANCE).
package b4;

public final class B_2 extends X3.a_2.Of {
    public static final B_2 a = new B_2();

    private B_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
