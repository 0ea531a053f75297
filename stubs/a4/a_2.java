// Stands in for the obfuscated name of kotlinx.serialization.encoding.CompositeDecoder.
// `e` decodeElementIndex, `f` decodeStringElement, `q` decodeIntElement, `g` decodeSerializableElement, `r` the nullable String element, `b` endStructure.
package a4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;

public final class a_2 {
    private final CompositeDecoder real;

    public a_2(CompositeDecoder real) {
        this.real = real;
    }

    public int e(SerialDescriptor desc) {
        return real.decodeElementIndex(desc);
    }

    public String f(SerialDescriptor desc, int index) {
        return real.decodeStringElement(desc, index);
    }

    public int q(SerialDescriptor desc, int index) {
        return real.decodeIntElement(desc, index);
    }

    public Object g(SerialDescriptor desc, int index, KSerializer serializer, Object previous) {
        return real.decodeSerializableElement(desc, index, serializer, previous);
    }

    public Object r(SerialDescriptor desc, int index, Object previous) {
        return real.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, previous);
    }

    public void b(SerialDescriptor desc) {
        real.endStructure(desc);
    }
}
