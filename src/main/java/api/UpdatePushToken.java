/*
 * Registers a push token with an authenticated PUT to "/api/singbox/client/push-token". The
 * request body is the payload map converted by ApiClient.toPayload and encoded as JSON, and a
 * success response is decoded as OkResponse. invoke makes a fresh instance through create, and
 * invokeSuspend runs the request without suspending. The response Date header refreshes
 * serverTimeOffset on the shared ApiClient before the status is checked. Codes 409, 401 and other
 * failures then turn into typed exceptions, which sneakyThrow passes to the caller unchanged.
 */
package api;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import net.ApiClient;
import okhttp.UrlBuilder;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdatePushToken extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * create stores invoke's first argument here, and invokeSuspend reads it as a CoroutineScope.
     */
    public Object scope;
    public final ApiClient context;
    /**
     * Bearer credential; it must be non-null because it is concatenated into the header.
     */
    public final String token;
    /**
     * A Map stored as Object; it is cast back to Map in invokeSuspend and in create.
     */
    public final Object payload;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String bodyString;
            Object createFailure2;
            ResultKt.throwOnFailure(obj);
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
            ApiClient apiContext = this.context;
            // A fixed endpoint with no query parameters, so the URL is parsed and rebuilt as is.
            String url = ((String) apiContext.baseUrl).concat("/api/singbox/client/push-token");
            final UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder apiContext2 = new Request.Builder();
            apiContext2.url(httpUrl);
            String str = this.token;
            // concat throws NullPointerException for a null token, and that exception stops the
            // call before anything is sent.
            apiContext2.addHeader("Authorization", "Bearer ".concat(str));
            Object payloadMap = this.payload;
            KSerializer serializer = JsonObject.Companion.serializer();
            // The payload map is converted to a JsonObject by ApiClient before encoding, so the
            // body is always a single JSON object.
            JsonObject jsonObject = ApiClient.toPayload(apiContext, (Map) payloadMap);
            // Fetched before the request because it encodes the body; the response handling reuses
            // it.
            Json json = (Json) apiContext.json;
            // PUT carries the encoded JSON text, with the shared mediaType as the content type.
            apiContext2.method("PUT", RequestBody.create(json.encodeToString(serializer, jsonObject), (MediaType) apiContext.mediaType));
            Response response;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiContext.client;
                Request request = apiContext2.build();
                // The calling thread blocks here until the response arrives or an I/O error
                // occurs.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                // Only I/O errors are wrapped as NetworkException.
                throw new NetworkException(e);
            }
            String dateHeader = response.header("Date");
            if (dateHeader != null) {
                try {
                    long epochMilli = ZonedDateTime.parse(dateHeader, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
                            .toEpochMilli();
                    // difference between the local clock and the server clock
                    long offset = System.currentTimeMillis() - epochMilli;
                    apiContext.serverTimeOffset = new Long(offset);
                } catch (Throwable th) {
                    // A Date header that fails to parse is skipped, and the previous offset
                    // remains.
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // The body is read fully into a String; no body is treated as "".
            if (responseBody == null || (bodyString = responseBody.string()) == null) {
                bodyString = "";
            }
            int code = response.code();
            // The device-limit exception is thrown only when the 409 body decodes as
            // DeviceLimitResult. An unreadable 409 goes on to the generic failure branch.
            if (code == 409) {
                try {
                    json.getClass();
                    createFailure2 = (DeviceLimitResult) json.decodeFromString(DeviceLimitResult.Companion.serializer(), bodyString);
                } catch (Throwable th2) {
                    createFailure2 = ResultKt.createFailure(th2);
                }
                if (!(createFailure2 instanceof Failure)) {
                    throw new DeviceLimitException((DeviceLimitResult) createFailure2);
                }
            }
            // If the 401 body decodes as ApiErrorResponse, its message is raised as
            // ServerException. Otherwise the shared UnauthorizedException instance is thrown.
            if (code == 401) {
                try {
                    json.getClass();
                    createFailure2 = (ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString);
                } catch (Throwable th3) {
                    createFailure2 = ResultKt.createFailure(th3);
                }
                if (!(createFailure2 instanceof Failure)) {
                    throw new ServerException(((ApiErrorResponse) createFailure2).error);
                }
                throw UnauthorizedException.INSTANCE;
            }
            // Any code outside 200–299 that was not handled above ends here.
            if (!response.isSuccessful()) {
                try {
                    json.getClass();
                    createFailure2 = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)).error;
                } catch (Throwable th4) {
                    createFailure2 = ResultKt.createFailure(th4);
                }
                // Example: a 502 whose body is not an error object gives the message "Server error
                // (502)".
                String fallbackMessage = "Server error (" + code + ")";
                throw new ServerException((String) (createFailure2 instanceof Failure ? fallbackMessage : createFailure2));
            }
            try {
                json.getClass();
                // A successful response with an empty or non-matching body fails here and surfaces
                // as DecodingException.
                return json.decodeFromString(OkResponse.Companion.serializer(), bodyString);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public UpdatePushToken(final ApiClient apiContext, final String str, final Map map, final Continuation continuation) {
        super(2, continuation);
        this.context = apiContext;
        this.token = str;
        this.payload = map;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // Builds a new instance with the same client, token and payload for each invocation.
        final UpdatePushToken updatePushToken = new UpdatePushToken(this.context, this.token, (Map) this.payload, continuation);
        updatePushToken.scope = obj;
        return updatePushToken;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the decoded OkResponse directly, because invokeSuspend never suspends.
        return ((UpdatePushToken) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
