/*
 * Converts DeviceSummary to and from a kotlinx.serialization format using one static descriptor of
 * six named elements, the last one optional. deserialize reads elements in whatever order the
 * decoder gives, sets one seenMask bit per index, and leaves the DeviceSummary constructor to
 * reject missing required fields and to default last_seen_at to null. serialize writes the five
 * required elements in index order and writes last_seen_at only under the condition at its step,
 * so a null value round-trips by being left out.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceSummarySerializer implements GeneratedSerializer {
    public static final DeviceSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeviceSummarySerializer deviceSummarySerializer = new DeviceSummarySerializer();
        // Assigned before the descriptor is built because the descriptor constructor takes the
        // serializer.
        INSTANCE = deviceSummarySerializer;
        // Names are added in index order 0 to 5; childSerializers, deserialize and serialize all
        // rely on this order.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.DeviceSummary", deviceSummarySerializer, 6);
        descriptorBuilder.addElement("device_uuid", false);
        descriptorBuilder.addElement("device_name", false);
        descriptorBuilder.addElement("platform", false);
        descriptorBuilder.addElement("regions", false);
        descriptorBuilder.addElement("created_at", false);
        // True marks last_seen_at as optional, so the decoder may end the structure without it.
        descriptorBuilder.addElement("last_seen_at", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers by index; index 5 is a nullable string so an explicit null decodes, and
        // index 3 reuses DeviceSummary.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, DeviceSummary.serializers[3], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
        KSerializer[] childSerializers = DeviceSummary.serializers;
        // Bit i is set when element i is read: 1, 2, 4, 8 and 16 for the required fields, 32 for
        // last_seen_at.
        int seenMask = 0;
        String deviceUuid = null;
        String deviceName = null;
        String platform = null;
        List regions = null;
        String createdAt = null;
        String lastSeenAt = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    // continue re-tests the loop condition, which is now false, so the loop ends.
                    continue;
                case 0:
                    deviceUuid = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    deviceName = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    platform = input.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    regions = (List) input.decodeSerializableElement(desc, 3, childSerializers[3], regions);
                    seenMask |= 8;
                    break;
                case 4:
                    createdAt = input.decodeStringElement(desc, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Accepts an explicit null as well as a string; either way bit 32 is set, so
                    // the constructor keeps the decoded value.
                    lastSeenAt = (String) input.decodeNullableSerializableElement(desc, 5, stringSerializer, lastSeenAt);
                    seenMask |= 32;
                    break;
                default:
                    // Any index outside -1 to 5 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: a record without created_at leaves seenMask 47, and 47 & 31 = 15, so the
        // constructor throws.
        return new DeviceSummary(seenMask, deviceUuid, deviceName, platform, regions, createdAt, lastSeenAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSummary deviceSummary = (DeviceSummary) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, deviceSummary.deviceUuid);
        output.encodeStringElement(desc, 1, deviceSummary.deviceName);
        output.encodeStringElement(desc, 2, deviceSummary.platform);
        output.encodeSerializableElement(desc, 3, DeviceSummary.serializers[3], deviceSummary.regions);
        output.encodeStringElement(desc, 4, deviceSummary.createdAt);
        // Optional field
        if (output.shouldEncodeElementDefault(desc, 5) || deviceSummary.lastSeenAt != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, deviceSummary.lastSeenAt);
        }
        output.endStructure(desc);
    }
}
