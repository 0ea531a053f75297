/*
 * Converts MeResult to and from a kotlinx.serialization format through one static descriptor of
 * six named elements, two of them optional. deserialize takes elements in whatever order the
 * decoder yields them, records each in seenMask and lets the MeResult constructor reject missing
 * required fields and supply defaults. serialize writes the required elements in index order and
 * the optional expires_at and unread_count only under the conditions at their steps.
 */
package api;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MeResultSerializer implements GeneratedSerializer {
    public static final MeResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MeResultSerializer meResultSerializer = new MeResultSerializer();
        // Assigned before the descriptor because the descriptor constructor takes the serializer.
        INSTANCE = meResultSerializer;
        // Index order here is relied on by childSerializers, deserialize and serialize. Each
        // seenMask bit is 1 shifted left by the index, for example index 3 gives 8.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.MeResult", meResultSerializer, 6);
        descriptorBuilder.addElement("email", false);
        descriptorBuilder.addElement("status", false);
        // True marks expires_at as optional, as unread_count is below.
        descriptorBuilder.addElement("expires_at", true);
        descriptorBuilder.addElement("devices", false);
        descriptorBuilder.addElement("configs", false);
        descriptorBuilder.addElement("unread_count", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = MeResult.serializers;
        // Serializers in index order; index 2 is a nullable string, and 3 and 4 reuse the lists in
        // MeResult.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[3], childSerializers[4], IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = MeResult.serializers;
        String email = null;
        // Bits 1, 2, 8 and 16 mark the required elements; 4 and 32 mark expires_at and
        // unread_count.
        int seenMask = 0;
        String status = null;
        String expiresAt = null;
        List devices = null;
        List configs = null;
        boolean reading = true;
        int unreadCount = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    // continue re-tests the loop condition, now false, ending the loop.
                    continue;
                case 0:
                    email = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    status = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Accepts an explicit null; bit 4 is set either way, so the constructor keeps
                    // whatever was decoded.
                    expiresAt = (String) input.decodeNullableSerializableElement(desc, 2, stringSerializer, expiresAt);
                    seenMask |= 4;
                    break;
                case 3:
                    devices = (List) input.decodeSerializableElement(desc, 3, childSerializers[3], devices);
                    seenMask |= 8;
                    break;
                case 4:
                    configs = (List) input.decodeSerializableElement(desc, 4, childSerializers[4], configs);
                    seenMask |= 16;
                    break;
                case 5:
                    // Sets bit 32 even for a decoded 0, so the constructor keeps the value.
                    unreadCount = input.decodeIntElement(desc, 5);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input without status or unread_count gives seenMask 29, and 29 & 27 = 25, so
        // the constructor throws for status.
        return new MeResult(seenMask, email, status, expiresAt, devices, configs, unreadCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MeResult meResult = (MeResult) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, meResult.email);
        output.encodeStringElement(desc, 1, meResult.status);
        // Optional field
        if (output.shouldEncodeElementDefault(desc, 2) || meResult.expiresAt != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, meResult.expiresAt);
        }
        // These must match the serializers deserialize uses for indexes 3 and 4.
        KSerializer[] childSerializers = MeResult.serializers;
        output.encodeSerializableElement(desc, 3, childSerializers[3], meResult.devices);
        output.encodeSerializableElement(desc, 4, childSerializers[4], meResult.configs);
        // Optional field
        if (output.shouldEncodeElementDefault(desc, 5) || meResult.unreadCount != 0) {
            output.encodeIntElement(desc, 5, meResult.unreadCount);
        }
        output.endStructure(desc);
    }
}
