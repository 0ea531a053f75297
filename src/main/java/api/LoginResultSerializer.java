/*
 * Converts LoginResult to and from a kotlinx.serialization format through one static descriptor of
 * seven named elements, two of them optional. deserialize loops over the element indexes the
 * decoder yields, decodes each with its matching call, records it in seenMask and passes the mask
 * to the LoginResult constructor, which checks required fields and fills defaults. serialize
 * writes the required elements in index order and the optional expires_at and unread_count only
 * under the conditions at their steps.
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

public final class LoginResultSerializer implements GeneratedSerializer {
    public static final LoginResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LoginResultSerializer loginResultSerializer = new LoginResultSerializer();
        // Assigned before the descriptor because the descriptor constructor takes the serializer.
        INSTANCE = loginResultSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.LoginResult", loginResultSerializer, 7);
        // Index order here is relied on by childSerializers, deserialize and serialize. Each
        // seenMask bit is 1 shifted left by the index, for example index 4 gives 16.
        descriptorBuilder.addElement("token", false);
        descriptorBuilder.addElement("email", false);
        descriptorBuilder.addElement("status", false);
        // True marks expires_at as optional; unread_count below is optional too, so the decoder
        // may omit both.
        descriptorBuilder.addElement("expires_at", true);
        descriptorBuilder.addElement("devices", false);
        descriptorBuilder.addElement("configs", false);
        descriptorBuilder.addElement("unread_count", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = LoginResult.serializers;
        // Serializers in index order; index 3 is a nullable string, and indexes 4 and 5 reuse the
        // list serializers in LoginResult.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[4], childSerializers[5], IntSerializer.INSTANCE};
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
        KSerializer[] childSerializers = LoginResult.serializers;
        String token = null;
        // Bits 1, 2, 4, 16 and 32 mark the required elements; 8 and 64 mark expires_at and
        // unread_count.
        int seenMask = 0;
        String email = null;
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
                    token = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    email = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    status = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Accepts an explicit null; bit 8 is set either way, so the constructor keeps
                    // whatever was decoded.
                    expiresAt = (String) input.decodeNullableSerializableElement(desc, 3, stringSerializer, expiresAt);
                    seenMask |= 8;
                    break;
                case 4:
                    devices = (List) input.decodeSerializableElement(desc, 4, childSerializers[4], devices);
                    seenMask |= 16;
                    break;
                case 5:
                    configs = (List) input.decodeSerializableElement(desc, 5, childSerializers[5], configs);
                    seenMask |= 32;
                    break;
                case 6:
                    // Sets bit 64 even when the decoded count is 0, so the constructor keeps it.
                    unreadCount = input.decodeIntElement(desc, 6);
                    seenMask |= 64;
                    break;
                default:
                    // Any index outside -1 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input holding every element except configs gives seenMask 95, and 95 & 55 = 23,
        // so the constructor throws.
        return new LoginResult(seenMask, token, email, status, expiresAt, devices, configs, unreadCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, loginResult.token);
        output.encodeStringElement(desc, 1, loginResult.email);
        output.encodeStringElement(desc, 2, loginResult.status);
        // Optional field
        if (output.shouldEncodeElementDefault(desc, 3) || loginResult.expiresAt != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, loginResult.expiresAt);
        }
        // The index 4 and 5 serializers must match those deserialize uses, both taken from
        // LoginResult.serializers.
        KSerializer[] childSerializers = LoginResult.serializers;
        output.encodeSerializableElement(desc, 4, childSerializers[4], loginResult.devices);
        output.encodeSerializableElement(desc, 5, childSerializers[5], loginResult.configs);
        // Optional field
        if (output.shouldEncodeElementDefault(desc, 6) || loginResult.unreadCount != 0) {
            output.encodeIntElement(desc, 6, loginResult.unreadCount);
        }
        output.endStructure(desc);
    }
}
