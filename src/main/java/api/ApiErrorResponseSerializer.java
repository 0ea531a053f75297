/*
 * Converts ApiErrorResponse to and from a structure with one required string element named
 * "error". The static descriptor is built once and shared by deserialize, serialize and
 * getDescriptor. deserialize loops over element indexes and records whether "error" was seen. It
 * leaves the missing-field check to the ApiErrorResponse constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiErrorResponseSerializer implements GeneratedSerializer {
    public static final ApiErrorResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiErrorResponseSerializer apiErrorResponseSerializer = new ApiErrorResponseSerializer();
        INSTANCE = apiErrorResponseSerializer;
        // One element is declared, so index 0 is the only index deserialize accepts.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.melsarix.cat.vpn.net.ApiErrorResponse", apiErrorResponseSerializer, 1);
        // false marks "error" as not optional, which matches the bit check in the ApiErrorResponse
        // constructor.
        pluginGeneratedSerialDescriptor.addElement("error", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches the element index: index 0 uses the string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure returns the per-object decoder used for every element read below.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        String error = null;
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A repeated "error" element overwrites the earlier value, and seen stays 1.
                error = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        // Closes the structure opened above before the constructor validates seen.
        beginStructure.endStructure(serialDescriptor);
        return new ApiErrorResponse(seen, error);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiErrorResponse apiErrorResponse = (ApiErrorResponse) obj;
        // A null value fails here, before any output is started.
        Intrinsics.checkNotNullParameter(apiErrorResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, apiErrorResponse.error);
        beginStructure.endStructure(serialDescriptor);
    }
}
