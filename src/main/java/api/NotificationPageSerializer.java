/*
 * Converts NotificationPage to and from structured form using a fixed descriptor with three
 * optional elements: items, unread_count and next_cursor at indices 0, 1 and 2. deserialize
 * collects elements in whatever order the decoder reports them, sets one bit per index seen, and
 * leaves NotificationPage's constructor to supply defaults for the rest. serialize skips any field
 * still at that same default unless the encoder asks for defaults. The descriptor and INSTANCE are
 * built once in the static block.
 */
package api;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

public final class NotificationPageSerializer implements GeneratedSerializer {
    /**
     * Single instance returned by NotificationPageCompanion.serializer() and registered as the
     * descriptor's owner.
     */
    public static final NotificationPageSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NotificationPage notificationPage = (NotificationPage) value;
        Intrinsics.checkNotNullParameter(notificationPage, "value");
        SerialDescriptor serialDescriptor = NotificationPageSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        NotificationPageCompanion companion = NotificationPage.Companion;
        boolean encodeItems = output.shouldEncodeElementDefault(serialDescriptor, 0);
        List items = notificationPage.items;
        // Example: a page with no items, a count of 0 and a null cursor encodes as an empty
        // structure when defaults are not requested.
        if (encodeItems || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 0, NotificationPage.$childSerializers[0], items);
        }
        boolean encodeUnreadCount = output.shouldEncodeElementDefault(serialDescriptor, 1);
        int unreadCount = notificationPage.unreadCount;
        if (encodeUnreadCount || unreadCount != 0) {
            output.encodeIntElement(serialDescriptor, 1, unreadCount);
        }
        boolean encodeNextCursor = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String nextCursor = notificationPage.nextCursor;
        if (encodeNextCursor || nextCursor != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The cursor is a nullable element, so a null value is written as null when defaults
            // are forced.
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, nextCursor);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = NotificationPageSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = NotificationPage.$childSerializers;
        List items = null;
        String nextCursor = null;
        int seenMask = 0;
        boolean reading = true;
        int unreadCount = 0;
        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure and stops the loop.
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                // The previously decoded list is passed back in, so a repeated items key is
                // decoded with the earlier value available to the list serializer.
                items = (List)input.decodeSerializableElement(serialDescriptor, 0, serializers[0], items);
                seenMask |= 1;
            }
            else if(index == 1) {
                unreadCount = input.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            }
            else {
                // Any index beyond the three known elements throws UnknownFieldException.
                if(index != 2) {
                    throw new UnknownFieldException(index);
                }
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                nextCursor = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, nextCursor);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // Example: {"unread_count":3,"next_cursor":"c"} gives seenMask 6, so items falls back to
        // the empty list, with 3 and "c" kept.
        return new NotificationPage(seenMask, unreadCount, nextCursor, items);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer itemsSerializer = NotificationPage.$childSerializers[0];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order, with the cursor wrapped as nullable to match how it is
        // read and written.
        KSerializer nextCursorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{itemsSerializer, IntSerializer.INSTANCE, nextCursorSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NotificationPageSerializer.descriptor;
    }

    static {
        INSTANCE = new NotificationPageSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.NotificationPage", INSTANCE, 3);
        // true marks each element optional, matching the defaults in NotificationPage's
        // constructor.
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("unread_count", true);
        pluginGeneratedSerialDescriptor.addElement("next_cursor", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
