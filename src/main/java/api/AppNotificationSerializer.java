/*
 * Encodes and decodes AppNotification as a five-element structure: four required strings (id,
 * title, body, created_at) followed by an optional boolean, read. deserialize accepts elements in
 * any order and sets one bit per element in seen. It then hands the mask and the values to the
 * AppNotification constructor. serialize always writes the four strings but writes read only when
 * it is set or when defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;

public final class AppNotificationSerializer implements GeneratedSerializer {
    public static final AppNotificationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppNotificationSerializer appNotificationSerializer = new AppNotificationSerializer();
        INSTANCE = appNotificationSerializer;
        // The count 5 must equal the number of addElement calls below, because element indexes
        // follow call order from 0 through 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.AppNotification", appNotificationSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        // true marks read as optional, so the input may omit it. In that case deserialize passes
        // false and bit 16 stays clear.
        pluginGeneratedSerialDescriptor.addElement("read", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index, so index 4 is the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Each element has one bit: 1 id, 2 title, 4 body, 8 created_at, 16 read. For example, all
        // five fields give 31, and missing body gives 27.
        int seen = 0;
        boolean read = false;
        String id = null;
        String title = null;
        String body = null;
        String createdAt = null;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // The decoder reports -1 once no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    body = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    createdAt = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    read = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // Indexes outside 0..4 map to no field, so decoding stops with this exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction, so the constructor sees the complete seen
        // mask.
        beginStructure.endStructure(serialDescriptor);
        return new AppNotification(seen, id, title, body, createdAt, read);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppNotification appNotification = (AppNotification) obj;
        // A null value fails here, before the encoder is touched.
        Intrinsics.checkNotNullParameter(appNotification, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // The four required strings are written unconditionally, in index order.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, appNotification.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, appNotification.title);
        beginStructure.encodeStringElement(serialDescriptor, 2, appNotification.body);
        beginStructure.encodeStringElement(serialDescriptor, 3, appNotification.createdAt);
        // "read" is optional: written when defaults are encoded or when it is set.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || appNotification.read) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, appNotification.read);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
