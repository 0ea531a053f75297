// Stands in for the obfuscated name of kotlinx.serialization.internal.GeneratedSerializer.
// `c` childSerializers, `d` getDescriptor, `b` deserialize, `a` serialize, over the a4/d4 stand-ins.
package b4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer<Object>, X3.a_2 {
    X3.a_2[] c();

    Z3.e_2 d();

    Object b(a4.b_2 decoder);

    void a(d4.o_2 encoder, Object value);

    @Override
    default KSerializer[] childSerializers() {
        return c();
    }

    @Override
    default KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new a4.b_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        a(new d4.o_2(encoder), value);
    }
}
