/*
 * Converts OkResponse to and from structured form with a one-element descriptor whose "ok" element
 * is required. serialize always writes the boolean. deserialize reads until the end marker, sets
 * the seen bit when "ok" arrives, and lets OkResponse's constructor reject input where it never
 * did.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OkResponseSerializer implements GeneratedSerializer {
    public static final OkResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OkResponse okResponse = (OkResponse)value;
        Intrinsics.checkNotNullParameter(okResponse, "value");
        SerialDescriptor serialDescriptor = OkResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Written unconditionally: the element has no default to compare against.
        output.encodeBooleanElement(serialDescriptor, 0, okResponse.ok);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = OkResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean ok = false;
        int seenMask = 0;
        boolean reading = true;
        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure.
            if(index == -1) {
                reading = false;
            }
            else {
                // Only index 0 exists, so anything else throws UnknownFieldException.
                if(index != 0) {
                    throw new UnknownFieldException(index);
                }
                ok = input.decodeBooleanElement(serialDescriptor, 0);
                // A repeated "ok" key overwrites the earlier value, so the last one wins; the mask
                // stays 1.
                seenMask = 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new OkResponse(seenMask, ok);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OkResponseSerializer.descriptor;
    }

    static {
        INSTANCE = new OkResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.OkResponse", INSTANCE, 1);
        // false makes "ok" required, matching the missing-field check in OkResponse's constructor.
        pluginGeneratedSerialDescriptor.addElement("ok", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
