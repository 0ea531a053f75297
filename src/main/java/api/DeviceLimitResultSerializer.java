/*
 * Converts DeviceLimitResult to and from a kotlinx.serialization format through one static
 * descriptor that fixes three element names and their indexes. deserialize takes elements in
 * whatever order the decoder yields them, sets a seenMask bit per index and passes the mask to the
 * DeviceLimitResult constructor, which throws unless all three were read. serialize writes all
 * three elements in index order.
 */
package api;

import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceLimitResultSerializer implements GeneratedSerializer {
    public static final DeviceLimitResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor constructor takes the
        // serializer.
        DeviceLimitResultSerializer deviceLimitResultSerializer = new DeviceLimitResultSerializer();
        INSTANCE = deviceLimitResultSerializer;
        // The false flag on each element marks it as not optional; all three are required.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.DeviceLimitResult", deviceLimitResultSerializer, 3);
        // Adding order sets each name's index; childSerializers, deserialize and serialize all
        // depend on it, so reordering breaks all three.
        descriptorBuilder.addElement("replace_token", false);
        descriptorBuilder.addElement("max_devices", false);
        descriptorBuilder.addElement("devices", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order; slot 2 reuses the list serializer held in
        // DeviceLimitResult.serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, DeviceLimitResult.serializers[2]};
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
        KSerializer[] childSerializers = DeviceLimitResult.serializers;
        String replaceToken = null;
        // Bit 1 marks replace_token, 2 marks max_devices and 4 marks devices.
        int seenMask = 0;
        int maxDevices = 0;
        List devices = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the library's done signal: the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                replaceToken = input.decodeStringElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                maxDevices = input.decodeIntElement(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                devices = (List) input.decodeSerializableElement(desc, 2, childSerializers[2], devices);
                seenMask |= 4;
            } else {
                // Any other index ends decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Example: input with only replace_token and devices leaves seenMask 5, so the constructor
        // throws a missing-field error for max_devices.
        return new DeviceLimitResult(seenMask, maxDevices, replaceToken, devices);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceLimitResult deviceLimitResult = (DeviceLimitResult) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, deviceLimitResult.replaceToken);
        // maxDevices is written even when zero, since this element has no default.
        output.encodeIntElement(desc, 1, deviceLimitResult.maxDevices);
        output.encodeSerializableElement(desc, 2, DeviceLimitResult.serializers[2], deviceLimitResult.devices);
        output.endStructure(desc);
    }
}
