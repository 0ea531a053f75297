// Stands in for the obfuscated name of kotlinx.serialization.json.internal.StreamingJsonEncoder (an Encoder and CompositeEncoder).
// `a` beginStructure, `s` encodeStringElement, `o` encodeSerializableElement, `n` the nullable String element, `k` encodeIntElement,
// `u` shouldEncodeElementDefault of the next optional element, `t` endStructure; the members the decompiler named keep their
// names (encodeElement + encodeBoolean = encodeBooleanElement).
package d4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class o_2 {
    private final Encoder encoder;
    private final CompositeEncoder output;
    // The element last written or asked about; R8 folded the index out of `u`.
    private int index = -1;
    private SerialDescriptor desc;

    public o_2(Encoder encoder) {
        this.encoder = encoder;
        this.output = null;
    }

    private o_2(CompositeEncoder output) {
        this.encoder = null;
        this.output = output;
    }

    public o_2 a(SerialDescriptor desc) {
        return new o_2(encoder.beginStructure(desc));
    }

    public void s(SerialDescriptor desc, int index, String value) {
        this.index = index;
        output.encodeStringElement(desc, index, value);
    }

    public void o(SerialDescriptor desc, int index, KSerializer serializer, Object value) {
        this.index = index;
        output.encodeSerializableElement(desc, index, serializer, value);
    }

    public void n(SerialDescriptor desc, int index, Object value) {
        this.index = index;
        output.encodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, (String) value);
    }

    public void k(int index, int value, SerialDescriptor desc) {
        this.index = index;
        output.encodeIntElement(desc, index, value);
    }

    public boolean u(SerialDescriptor desc) {
        do {
            index++;
        } while (!desc.isElementOptional(index));
        return output.shouldEncodeElementDefault(desc, index);
    }

    public void t(SerialDescriptor desc) {
        output.endStructure(desc);
    }

    public o_2 beginStructure(SerialDescriptor desc) {
        return a(desc);
    }

    public void encodeStringElement(SerialDescriptor desc, int index, String value) {
        s(desc, index, value);
    }

    public void encodeElement(SerialDescriptor desc, int index) {
        this.desc = desc;
        this.index = index;
    }

    public void encodeBoolean(boolean value) {
        output.encodeBooleanElement(desc, index, value);
    }

    public void endStructure(SerialDescriptor desc) {
        t(desc);
    }
}
