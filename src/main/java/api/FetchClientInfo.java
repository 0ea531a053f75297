/*
 * Requests the current client's record with a GET to the fixed "/api/singbox/client/me" endpoint
 * and decodes a success body as MeResult. The bearer token is optional: when it is null the
 * request carries no Authorization header. invoke makes a fresh instance through create and runs
 * invokeSuspend once without suspending. The response Date header updates serverTimeOffset on the
 * shared ApiClient before the status is examined. Codes 409, 401 and other failures then become
 * typed exceptions that reach the caller as the same objects.
 */
package api;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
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

public final class FetchClientInfo extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Filled in by create from the first invoke argument and cast to CoroutineScope at the start
     * of invokeSuspend.
     */
    public Object scope;
    public final ApiClient context;
    /**
     * May be null; it is the only request input besides the client.
     */
    public final String token;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String bodyString;
            Object createFailure2;
            ResultKt.throwOnFailure(obj);
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
            ApiClient apiContext = this.context;
            // The endpoint is fixed and no query parameters are added, so the parsed URL is
            // rebuilt unchanged.
            String url = ((String) apiContext.baseUrl).concat("/api/singbox/client/me");
            final UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder apiContext2 = new Request.Builder();
            apiContext2.url(httpUrl);
            String str = this.token;
            // Unlike the other calls, a null token is allowed here and simply omits the header.
            if (str != null) {
                apiContext2.addHeader("Authorization", "Bearer ".concat(str));
            }
            apiContext2.get();
            Response response;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiContext.client;
                Request request = apiContext2.build();
                // Blocks the calling thread for the whole exchange.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                // Only I/O failures are wrapped; other exceptions from the call go straight to the
                // outer handler.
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
                    // A Date header that fails to parse leaves the previous offset in place and
                    // does not interrupt the request.
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // An absent body becomes "", which keeps the decoding below from handling null.
            if (responseBody == null || (bodyString = responseBody.string()) == null) {
                bodyString = "";
            }
            Json json = (Json) apiContext.json;
            int code = response.code();
            // A 409 throws DeviceLimitException only when its body decodes. Otherwise it continues
            // to the non-success branch and becomes a ServerException.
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
            // A 401 with a readable error body yields ServerException with that message; an
            // unreadable one yields the shared UnauthorizedException.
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
            // isSuccessful means 200–299, so any other code not handled above lands here.
            if (!response.isSuccessful()) {
                try {
                    json.getClass();
                    createFailure2 = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)).error;
                } catch (Throwable th4) {
                    createFailure2 = ResultKt.createFailure(th4);
                }
                String fallbackMessage = "Server error (" + code + ")";
                // Example: a 500 whose body is not an error object produces the message "Server
                // error (500)".
                throw new ServerException((String) (createFailure2 instanceof Failure ? fallbackMessage : createFailure2));
            }
            try {
                json.getClass();
                // A success body that is empty or not shaped like MeResult throws here, and the
                // error is rewrapped as DecodingException.
                return json.decodeFromString(MeResult.Companion.serializer(), bodyString);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public FetchClientInfo(final ApiClient apiContext, final String str, final Continuation continuation) {
        super(2, continuation);
        this.context = apiContext;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // Each invocation gets its own instance, carrying the same client and token.
        final FetchClientInfo fetchClientInfo = new FetchClientInfo(this.context, this.token, continuation);
        fetchClientInfo.scope = obj;
        return fetchClientInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is the decoded MeResult, returned without suspending.
        return ((FetchClientInfo) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
