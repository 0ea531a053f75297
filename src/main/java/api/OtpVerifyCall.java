/*
 * Posts a JSON payload to the OTP verify endpoint as a coroutine body and returns the decoded
 * LoginResult, throwing a typed ApiException on failure. The stored map is cast back to Map,
 * passed through ApiClient.toPayload, and encoded with the client's Json and mediaType; no
 * Authorization header is sent. After the blocking request, the Date header updates the shared
 * serverTimeOffset. The status is then checked in order: 409, 401, other non-2xx codes, then
 * success.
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
import kotlinx.serialization.StringFormat;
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

public final class OtpVerifyCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Map given to the constructor. It is stored as Object, so create and invokeSuspend
     * cast it back.
     */
    public final Object body;
    public Object scope;
    public final ApiClient api;

    public OtpVerifyCall(ApiClient apiConfig, Map map, Continuation continuation) {
        super(2, continuation);
        this.api = apiConfig;
        this.body = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance from create rather than this one, with obj as its scope.
        return ((OtpVerifyCall) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OtpVerifyCall otpVerifyCall = new OtpVerifyCall(this.api, (Map) this.body, continuation);
        otpVerifyCall.scope = obj;
        return otpVerifyCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ApiClient apiConfig = this.api;
            // baseUrl is joined without a separator check, so a trailing "/" on it doubles the
            // slash.
            String url = ((String) apiConfig.baseUrl).concat("/api/singbox/client/otp/verify");
            UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl httpUrl = urlBuilder.build().newBuilder().build();
            Request.Builder builder = new Request.Builder();
            builder.url(httpUrl);
            Object body = this.body;
            KSerializer serializer = JsonObject.Companion.serializer();
            // ApiClient.toPayload builds the JsonObject that becomes the POST body.
            JsonObject payload = ApiClient.toPayload(apiConfig, (Map) body);
            StringFormat json = (Json) apiConfig.json;
            // The body string is encoded with the same shared Json instance that later decodes the
            // reply.
            builder.method("POST", RequestBody.create(json.encodeToString(serializer, payload), (MediaType) apiConfig.mediaType));
            Response response;
            try {
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiConfig.client;
                Request request = builder.build();
                // Blocks until the server replies; an IOException is rewrapped as
                // NetworkException.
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
                    // The offset is local minus server milliseconds. For example, local 5000 and
                    // server 4200 give 800. A bad header is ignored and the last offset is kept.
                    apiConfig.serverTimeOffset = new Long(System.currentTimeMillis() - longValue);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // A null body becomes "", so later decoding fails and the status branches choose the
            // message.
            String responseBodyStr = responseBody != null ? responseBody.string() : null;
            if (responseBodyStr == null) {
                responseBodyStr = "";
            }
            int statusCode = response.code();
            // A 409 throws here only when its body parses as DeviceLimitResult. Otherwise the 409
            // reaches the non-2xx branch.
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
            // Error text in the body turns a 401 into ServerException. Without it, the shared
            // UnauthorizedException.INSTANCE is thrown.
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
                // For example, a 502 with an HTML body gives "Server error (502)".
                String fallbackMessage = "Server error (" + statusCode + ")";
                throw new ServerException((String) (errorMessage instanceof Failure ? fallbackMessage : errorMessage));
            }
            try {
                // Unlike the other call classes, success decodes as LoginResult; a mismatch
                // becomes DecodingException.
                return json.decodeFromString(LoginResult.Companion.serializer(), responseBodyStr);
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
