// Stands in for the obfuscated name of kotlinx.serialization.encoding.Decoder (`v` is beginStructure).
package a4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public final class b_2 {
    private final Decoder real;

    public b_2(Decoder real) {
        this.real = real;
    }

    public a_2 v(SerialDescriptor desc) {
        return new a_2(real.beginStructure(desc));
    }
}
