// Stands in for the obfuscated name of kotlinx.serialization.UnknownFieldException (final, so its superclass, same message).
package X3;

public final class d_2 extends kotlinx.serialization.SerializationException {
    public d_2(int index) {
        super("An unknown field for index " + index);
    }
}
