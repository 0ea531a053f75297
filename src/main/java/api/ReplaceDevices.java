/*
 * Submits a device-replacement request as a JSON POST to "/api/singbox/client/devices/replace" and
 * decodes a success body as LoginResult. The body map is converted by ApiClient.toPayload into a
 * JsonObject. It is encoded with the client's Json instance and mediaType, and the same Json
 * instance decodes the response. This method adds no Authorization header. As in the sibling
 * calls, invoke runs invokeSuspend on a fresh instance without suspending. The Date header updates
 * the shared serverTimeOffset, and failing status codes become typed exceptions.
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

public final class ReplaceDevices extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from invoke's first argument before the request runs.
     */
    public Object scope;
    public final ApiClient context;
    /**
     * Held as Object but created from a Map, and cast back to Map wherever it is used.
     */
    public final Object body;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String bodyString;
            Object createFailure2;
            ResultKt.throwOnFailure(obj);
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
            ApiClient apiContext = this.context;
            // The endpoint is fixed and takes no query parameters; the URL is only parsed and
            // rebuilt.
            String url = ((String) apiContext.baseUrl).concat("/api/singbox/client/devices/replace");
            final UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder apiContext2 = new Request.Builder();
            apiContext2.url(httpUrl);
            Object bodyMap = this.body;
            KSerializer serializer = JsonObject.Companion.serializer();
            // ApiClient.toPayload turns the map into a JsonObject so it can be encoded with the
            // JsonObject serializer below.
            JsonObject jsonObject = ApiClient.toPayload(apiContext, (Map) bodyMap);
            // Fetched early because it is needed for encoding the request; the response branches
            // below reuse it.
            Json json = (Json) apiContext.json;
            // The body is sent as the encoded JSON text, using the client's shared mediaType as
            // the content type.
            apiContext2.method("POST", RequestBody.create(json.encodeToString(serializer, jsonObject), (MediaType) apiContext.mediaType));
            Response response;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiContext.client;
                Request request = apiContext2.build();
                // Blocks until the server answers or the call fails.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                // Only IOException is converted; the resulting NetworkException then goes through
                // the outer handler unchanged.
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
                    // An unparseable Date header is ignored and the last stored offset remains.
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // If there is no body, "" is used so every decode below works on a real String.
            if (responseBody == null || (bodyString = responseBody.string()) == null) {
                bodyString = "";
            }
            int code = response.code();
            // A 409 means a device limit only when its body decodes as DeviceLimitResult.
            // Otherwise it ends in the generic ServerException branch below.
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
            // On 401, a decodable error body becomes ServerException with the server text; only an
            // undecodable body gives UnauthorizedException.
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
            // Handles every remaining code outside 200–299.
            if (!response.isSuccessful()) {
                try {
                    json.getClass();
                    createFailure2 = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)).error;
                } catch (Throwable th4) {
                    createFailure2 = ResultKt.createFailure(th4);
                }
                // Example: a 422 with a non-JSON body gives the message "Server error (422)".
                String fallbackMessage = "Server error (" + code + ")";
                throw new ServerException((String) (createFailure2 instanceof Failure ? fallbackMessage : createFailure2));
            }
            try {
                json.getClass();
                // Decoding failures of a success body, including an empty one, are rewrapped as
                // DecodingException.
                return json.decodeFromString(LoginResult.Companion.serializer(), bodyString);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public ReplaceDevices(final ApiClient apiContext, final Map map, final Continuation continuation) {
        super(2, continuation);
        this.context = apiContext;
        this.body = map;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // The body is cast back to Map to match the constructor; each invocation gets its own
        // instance.
        final ReplaceDevices replaceDevices = new ReplaceDevices(this.context, (Map) this.body, continuation);
        replaceDevices.scope = obj;
        return replaceDevices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the POST synchronously and returns the decoded LoginResult.
        return ((ReplaceDevices) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
