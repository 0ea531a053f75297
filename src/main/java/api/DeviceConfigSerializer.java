/*
 * Converts DeviceConfig to and from a six-element structure for kotlinx.serialization. The static
 * block creates INSTANCE first and then the descriptor, which lists the elements in a fixed order.
 * deserialize and serialize both address elements by their position in that order. deserialize
 * accepts elements in whatever order the decoder reports them. It stores each value by index, sets
 * that index's bit in a mask, and passes the values and the mask to DeviceConfig's constructor.
 * serialize always writes all six elements, in index order.
 */
package api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


/**
 * Serializer for DeviceConfig: six required strings, element i setting bit 1 << i of the mask the
 * DeviceConfig constructor checks.
 */
public final class DeviceConfigSerializer implements GeneratedSerializer {
    public static final DeviceConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE must exist before the descriptor is built, because the descriptor builder on
        // the next line is given INSTANCE as its serializer.
        INSTANCE = new DeviceConfigSerializer();
        // The element count of 6 must match the six addElement calls, the six child serializers
        // and the six-slot array in deserialize.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.DeviceConfig", INSTANCE, 6);
        // The false flag marks each element as not optional. The order of these calls fixes the
        // indexes, from region as 0 to filename as 5.
        descriptorBuilder.addElement("region", false);
        descriptorBuilder.addElement("region_label", false);
        descriptorBuilder.addElement("region_short_label", false);
        descriptorBuilder.addElement("region_flag", false);
        descriptorBuilder.addElement("config", false);
        descriptorBuilder.addElement("filename", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one StringSerializer per element, in the same order as the descriptor's
        // elements.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String[] values = new String[6];
        int seenMask = 0;
        // The loop ends when decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE.
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            // Any index outside 0..5 throws UnknownFieldException, including the decoder's
            // negative code for an unknown name.
            if (index < 0 || index > 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeStringElement(descriptor, index);
            // Suppose the input holds only region and config. The mask is then 1 | 16 = 17, and
            // the other four slots stay null. A repeated element overwrites its earlier value and
            // leaves the mask unchanged.
            seenMask |= 1 << index;
        }
        input.endStructure(descriptor);
        return new DeviceConfig(seenMask, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a DeviceConfig fails here with ClassCastException.
        DeviceConfig deviceConfig = (DeviceConfig) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, deviceConfig.region);
        output.encodeStringElement(descriptor, 1, deviceConfig.regionLabel);
        output.encodeStringElement(descriptor, 2, deviceConfig.regionShortLabel);
        output.encodeStringElement(descriptor, 3, deviceConfig.regionFlag);
        output.encodeStringElement(descriptor, 4, deviceConfig.config);
        output.encodeStringElement(descriptor, 5, deviceConfig.filename);
        output.endStructure(descriptor);
    }
}
