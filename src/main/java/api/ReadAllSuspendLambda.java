/*
 * POSTs "{}" with a bearer token to the notifications read-all endpoint under the ApiClient base
 * URL, and returns the reply decoded as an UnreadCountResponse or throws. invoke runs a copy from
 * create with the scope in L$0. invokeSuspend executes the call without suspending, refreshes
 * ApiClient.serverTimeOffset from the Date header and buffers the body. It then maps 409, 401 and
 * other non-2xx statuses, in that order, to typed exceptions.
 */
package api;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import net.ApiClient;
import okhttp.UrlBuilder;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ReadAllSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Token sent as "Bearer " plus this value; copied into every instance create makes.
     */
    public final String $token;
    /**
     * Scope set by create; invokeSuspend loads it, but nothing reads it afterwards.
     */
    public Object L$0;
    /**
     * ApiClient holding the base URL, HTTP client, media type and Json; it also receives the
     * computed clock offset.
     */
    public final ApiClient this$0;

    public ReadAllSuspendLambda(ApiClient apiClient, String token, Continuation continuation) {
        super(2, continuation);
        this.this$0 = apiClient;
        this.$token = token;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadAllSuspendLambda)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ReadAllSuspendLambda readAllLambda = new ReadAllSuspendLambda(this.this$0, this.$token, continuation);
        readAllLambda.L$0 = scope;
        return readAllLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            ApiClient apiClient = this.this$0;
            String url = ((String) apiClient.baseUrl).concat("/api/singbox/client/notifications/read-all");
            UrlBuilder urlBuilder = new UrlBuilder(1);
            String body = null;
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpUrl);
            requestBuilder.header("Authorization", "Bearer ".concat(this.$token));
            requestBuilder.method("POST", RequestBody.create("{}", (MediaType) apiClient.mediaType));
            Response response;
            try {
                // lets the IOException catch compile; the call declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = (OkHttpClient) apiClient.client;
                Request request = requestBuilder.build();
                // Synchronous execution: the thread stays blocked until the server answers or I/O
                // fails.
                response = httpClient.newCall(request).execute();
            } catch (IOException e) {
                // IOException is wrapped in NetworkException; nothing else is wrapped here.
                throw new NetworkException(e);
            }
            // "Date" header of the response
            String date = response.header("Date");
            if (date != null) {
                try {
                    // Worked example: a server time of 5 000 ms and a local time of 4 800 ms give
                    // an offset of -200, so the local clock is behind.
                    long serverMillis = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
                            .toEpochMilli();
                    // offset between the local clock and the server clock
                    long offset = System.currentTimeMillis() - serverMillis;
                    apiClient.serverTimeOffset = new Long(offset);
                } catch (Throwable e) {
                    // Parse errors are swallowed; the created failure is dropped and
                    // serverTimeOffset keeps its earlier value.
                    ResultKt.createFailure(e);
                }
            }
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                body = responseBody.string();
            }
            if (body == null) {
                body = "";
            }
            Json json = (Json) apiClient.json;
            int code = response.code();
            // 409: a body that decodes as DeviceLimitResult throws DeviceLimitException; otherwise
            // the non-2xx check below handles it.
            if (code == 409) {
                Object conflict;
                try {
                    conflict = (DeviceLimitResult) json.decodeFromString(DeviceLimitResult.Companion.serializer(), body);
                } catch (Throwable e) {
                    conflict = ResultKt.createFailure(e);
                }
                if (!(conflict instanceof Result.Failure)) {
                    DeviceLimitResult conflictResponse = (DeviceLimitResult) conflict;
                    throw new DeviceLimitException(conflictResponse);
                }
            }
            // A 401 with a decodable ApiErrorResponse gives a ServerException carrying its error;
            // any other 401 body gives UnauthorizedException.
            if (code == 401) {
                Object error;
                try {
                    error = (ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), body);
                } catch (Throwable e) {
                    error = ResultKt.createFailure(e);
                }
                if (!(error instanceof Result.Failure)) {
                    ApiErrorResponse errorResponse = (ApiErrorResponse) error;
                    throw new ServerException(errorResponse.error);
                }
                throw UnauthorizedException.INSTANCE;
            }
            if (!response.isSuccessful()) {
                Object errorMessage;
                try {
                    errorMessage = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), body)).error;
                } catch (Throwable e) {
                    errorMessage = ResultKt.createFailure(e);
                }
                // Used only when the error body does not decode; for example, status 404 with an
                // empty body gives "Server error (404)".
                String fallback = "Server error (" + code + ")";
                String message = (String) (errorMessage instanceof Result.Failure ? fallback : errorMessage);
                throw new ServerException(message);
            }
            try {
                // Success replies are read as UnreadCountResponse; "{}" yields 0 and malformed
                // JSON yields DecodingException.
                return json.decodeFromString(UnreadCountResponse.Companion.serializer(), body);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see NetworkException,
            // DeviceLimitException and the others directly.
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument unchecked through the cast to T; it is declared to return
     * RuntimeException only so the caller can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
