/*
 * Runs one authenticated GET as a Kotlin suspend lambda, and invokeSuspend completes the exchange
 * in a single pass with no suspension point. invoke first builds a fresh copy through create. The
 * path is joined to the ApiClient base URL and the query map becomes URL parameters. The response
 * Date header updates the shared serverTimeOffset before the status code is examined. Status 409,
 * 401 and other failures become typed exceptions, and anything thrown reaches the caller as the
 * same object through sneakyThrow.
 */
package api;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import kotlin.Result.Failure;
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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends an authenticated GET to "/api" plus path, with each query entry as a parameter. A success
 * body is decoded as AppNotification.
 */
public final class ApiGetRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Assigned by create to the first argument of invoke before invokeSuspend runs; invokeSuspend
     * reads it back as a CoroutineScope.
     */
    public Object scope;
    public final ApiClient context;
    public final String path;
    public final String token;
    /**
     * Keys and values are each cast to String when added, so a non-String entry throws
     * ClassCastException while the URL is built.
     */
    public final Map query;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String bodyString;
            Object createFailure2;
            // Rethrows when the resume value is a Result failure; the invoke path passes Unit, so
            // nothing is thrown there.
            ResultKt.throwOnFailure(obj);
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
            ApiClient apiContext = this.context;
            String url = (String) apiContext.baseUrl + "/api" + this.path;
            final UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl.Builder newBuilder = urlBuilder.build().newBuilder();
            // Parameters are appended in the map's iteration order, and addQueryParameter
            // percent-encodes each name and value.
            for (Map.Entry entry : (Set<Map.Entry>) this.query.entrySet()) {
                newBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            HttpUrl httpUrl = newBuilder.build();
            Request.Builder apiContext2 = new Request.Builder();
            apiContext2.url(httpUrl);
            String str2 = this.token;
            // The token must be non-null; a null token makes concat throw NullPointerException
            // before any request is sent.
            apiContext2.addHeader("Authorization", "Bearer ".concat(str2));
            apiContext2.get();
            Response response;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiContext.client;
                Request request = apiContext2.build();
                // execute blocks the calling thread until the response arrives.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                throw new NetworkException(e);
            }
            String dateHeader = response.header("Date");
            if (dateHeader != null) {
                try {
                    // The Date header has one-second resolution, so the offset carries up to a
                    // second of truncation. Example: a local time of 1,000,500 ms against a parsed
                    // 1,000,000 ms stores 500, meaning the local clock runs ahead.
                    long epochMilli = ZonedDateTime.parse(dateHeader, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant()
                            .toEpochMilli();
                    // difference between the local clock and the server clock
                    long offset = System.currentTimeMillis() - epochMilli;
                    apiContext.serverTimeOffset = new Long(offset);
                } catch (Throwable th) {
                    // A malformed Date header only skips the update; the earlier offset is kept
                    // and handling continues.
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // string() reads the whole body into memory. A missing body is treated as an empty
            // string so the decoders below always get a value.
            if (responseBody == null || (bodyString = responseBody.string()) == null) {
                bodyString = "";
            }
            Json json = (Json) apiContext.json;
            int code = response.code();
            // If a 409 body does not decode as DeviceLimitResult, handling falls through. The code
            // is not 401 and not successful, so it ends in the generic ServerException branch.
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
            // A decodable error body takes precedence, so a 401 usually surfaces as
            // ServerException carrying the server's message. UnauthorizedException is thrown only
            // when the body fails to decode.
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
            // Covers every code outside 200–299 that the checks above did not already turn into an
            // exception.
            if (!response.isSuccessful()) {
                try {
                    json.getClass();
                    createFailure2 = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)).error;
                } catch (Throwable th4) {
                    createFailure2 = ResultKt.createFailure(th4);
                }
                // Example: a 503 with a non-JSON body fails to decode, so the caller sees "Server
                // error (503)".
                String fallbackMessage = "Server error (" + code + ")";
                throw new ServerException((String) (createFailure2 instanceof Failure ? fallbackMessage : createFailure2));
            }
            try {
                json.getClass();
                // An empty or mismatched body on a successful response makes decoding throw, and
                // that is wrapped as DecodingException.
                return json.decodeFromString(AppNotification.Companion.serializer(), bodyString);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public ApiGetRequest(final ApiClient apiContext, final String str, final String str2, final Map map, final Continuation continuation) {
        // The arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.context = apiContext;
        this.path = str;
        this.token = str2;
        this.query = map;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // Copies the captured arguments into a new instance per call, so separate invocations
        // never share the scope field.
        final ApiGetRequest apiGetRequest = new ApiGetRequest(this.context, this.path, this.token, this.query, continuation);
        apiGetRequest.scope = obj;
        return apiGetRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole request synchronously on a fresh instance and returns the decoded result
        // directly.
        return ((ApiGetRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
