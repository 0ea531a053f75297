/*
 * Converts UnreadCountResponse to and from structured form with a one-element descriptor holding
 * the optional "unread_count". deserialize reads element indices until the end marker, keeps the
 * last count seen, and passes a seen bit to UnreadCountResponse's constructor, which restores 0
 * when the key never appeared. serialize writes the count only when it differs from that default
 * or the encoder asks for defaults.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UnreadCountResponseSerializer implements GeneratedSerializer {
    /**
     * Single instance returned by the companion's serializer() and registered as the descriptor's
     * owner.
     */
    public static final UnreadCountResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UnreadCountResponse unreadCountResponse = (UnreadCountResponse)value;
        Intrinsics.checkNotNullParameter(unreadCountResponse, "value");
        SerialDescriptor serialDescriptor = UnreadCountResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean encodeUnreadCount = output.shouldEncodeElementDefault(serialDescriptor, 0);
        int unreadCount = unreadCountResponse.unreadCount;
        // A count of 0 is left out unless shouldEncodeElementDefault returns true. Decoding restores
        // 0, so both forms give the same value.
        if(encodeUnreadCount || unreadCount != 0) {
            output.encodeIntElement(serialDescriptor, 0, unreadCount);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = UnreadCountResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        int unreadCount = 0;
        boolean reading = true;
        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the end marker and stops the loop.
            if(index == -1) {
                reading = false;
            }
            else {
                // Only index 0 is known; any other index throws UnknownFieldException.
                if(index != 0) {
                    throw new UnknownFieldException(index);
                }
                unreadCount = input.decodeIntElement(serialDescriptor, 0);
                // The mask is assigned rather than ORed because there is only one element; a
                // repeated key overwrites the count, so the last value wins.
                seenMask = 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new UnreadCountResponse(seenMask, unreadCount);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for index 0, matching the int written and read above.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnreadCountResponseSerializer.descriptor;
    }

    static {
        INSTANCE = new UnreadCountResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.UnreadCountResponse", INSTANCE, 1);
        // true marks the count optional, matching the default of 0 in the constructor and its
        // omission in serialize.
        pluginGeneratedSerialDescriptor.addElement("unread_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
