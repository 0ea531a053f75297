/*
 * Runs one authenticated HTTP DELETE against baseUrl + "/api" + path as a coroutine body. It turns
 * the reply into an OkResponse or a typed ApiException. invoke calls create to get a fresh
 * instance bound to the scope, and invokeSuspend then performs the blocking request. The Date
 * header updates the shared serverTimeOffset on the ApiClient, and status codes are then checked
 * in a fixed order: 409, 401, other failures, and finally the success body.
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
import kotlinx.serialization.StringFormat;
import kotlinx.serialization.json.Json;
import net.ApiClient;
import okhttp.UrlBuilder;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AuthorizedCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final String token;
    public Object scope;
    public final ApiClient api;

    /**
     * path is appended after "/api" with no separator added, so it must begin with "/". For
     * example, "/devices/1" yields baseUrl/api/devices/1.
     */
    public AuthorizedCall(ApiClient apiConfig, String path, String token, Continuation continuation) {
        super(2, continuation);
        this.api = apiConfig;
        this.path = path;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a new instance from create, so one invocation's scope is never stored on another.
        return ((AuthorizedCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AuthorizedCall authorizedCall = new AuthorizedCall(this.api, this.path, this.token, continuation);
        authorizedCall.scope = obj;
        return authorizedCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ApiClient apiConfig = this.api;
            String url = (String) apiConfig.baseUrl + "/api" + this.path;
            UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder builder = new Request.Builder();
            builder.url(httpUrl);
            // The token is sent as a bearer credential: "Bearer " plus "abc" gives "Bearer abc".
            builder.header("Authorization", "Bearer ".concat(this.token));
            // This is a DELETE with a null body, so no JSON payload is sent for this call.
            builder.delete(null);
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiConfig.client;
                Request request = builder.build();
                // execute blocks the current thread until the response arrives. Only an
                // IOException is wrapped as NetworkException.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                throw new NetworkException(e);
            }
            // Remember how far the local clock is off from the server's Date header.
            String dateHeader = response.header("Date");
            if (dateHeader != null) {
                try {
                    ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateHeader, DateTimeFormatter.RFC_1123_DATE_TIME);
                    long longValue = zonedDateTime.toInstant().toEpochMilli();
                    // The offset is local minus server time in milliseconds. For example, local
                    // 1000500 and server 1000000 give 500, meaning the local clock runs ahead. An
                    // unparsable header is swallowed and the old offset stays.
                    apiConfig.serverTimeOffset = new Long(System.currentTimeMillis() - longValue);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // A missing body is treated as "", which then fails JSON decoding and falls through to
            // the generic paths.
            String responseBodyStr = responseBody != null ? responseBody.string() : null;
            if (responseBodyStr == null) {
                responseBodyStr = "";
            }
            StringFormat json = (Json) apiConfig.json;
            int statusCode = response.code();
            // A 409 becomes DeviceLimitException only if its body decodes as DeviceLimitResult.
            // Otherwise it falls through to the non-2xx branch and gets the body's error text or
            // "Server error (409)".
            if (statusCode == 409) {
                Object limitResult;
                try {
                    limitResult = (DeviceLimitResult) json.decodeFromString(DeviceLimitResult.Companion.serializer(), responseBodyStr);
                } catch (Throwable th) {
                    limitResult = ResultKt.createFailure(th);
                }
                if (!(limitResult instanceof Failure)) {
                    throw new DeviceLimitException((DeviceLimitResult) limitResult);
                }
            }
            // A 401 whose body carries error text becomes a ServerException with that text. Only
            // an unreadable body yields the shared UnauthorizedException.
            if (statusCode == 401) {
                Object errorResponse;
                try {
                    errorResponse = (ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), responseBodyStr);
                } catch (Throwable th) {
                    errorResponse = ResultKt.createFailure(th);
                }
                if (!(errorResponse instanceof Failure)) {
                    throw new ServerException(((ApiErrorResponse) errorResponse).error);
                }
                throw UnauthorizedException.INSTANCE;
            }
            if (!response.isSuccessful()) {
                Object errorMessage;
                try {
                    errorMessage = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), responseBodyStr)).error;
                } catch (Throwable th) {
                    errorMessage = ResultKt.createFailure(th);
                }
                // For example, status 503 with a non-JSON body produces "Server error (503)".
                String fallbackMessage = "Server error (" + statusCode + ")";
                throw new ServerException((String) (errorMessage instanceof Failure ? fallbackMessage : errorMessage));
            }
            try {
                // Reached only for 2xx codes; a body that is not a valid OkResponse becomes
                // DecodingException.
                return json.decodeFromString(OkResponse.Companion.serializer(), responseBodyStr);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
