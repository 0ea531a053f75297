// Stands in for the obfuscated name of kotlinx.serialization.internal.PluginExceptionsKt (`d` is throwMissingFieldException).
package b4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class M {
    public static void d(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }
}
