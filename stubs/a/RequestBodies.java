// Stands in for R8-merged okhttp3.RequestBody statics (`toRequestBody`/`create` = RequestBody.create(content, type)).
package a;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodies {
    public static RequestBody toRequestBody(String content, MediaType type) {
        return RequestBody.create(content, type);
    }

    public static RequestBody create(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
