// Stands in for the obfuscated name of kotlinx.serialization.internal.ArrayListSerializer.
package b4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class c_2 extends X3.a_2.Of {
    public c_2(KSerializer element) {
        super(new ArrayListSerializer(element));
    }
}
