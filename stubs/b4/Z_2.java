// Stands in for the obfuscated name of kotlinx.serialization.internal.StringSerializer (`a` is its INSTANCE).
package b4;

public final class Z_2 extends X3.a_2.Of {
    public static final Z_2 a = new Z_2();

    private Z_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
