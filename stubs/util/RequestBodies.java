// Stands in for R8-merged library statics (`create` = okhttp3.RequestBody.create; `nullableStringSerializer` = String?'s serializer).
package util;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }

    public static KSerializer nullableStringSerializer() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
