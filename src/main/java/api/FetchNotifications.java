/*
 * Loads a page of notifications with an authenticated GET to "/api/singbox/client/notifications",
 * adding the query map as URL parameters, and decodes a success body as NotificationPage. invoke
 * makes a fresh instance through create and runs invokeSuspend to completion without suspending.
 * After the blocking call, the response Date header refreshes serverTimeOffset on the shared
 * ApiClient. The status code is then checked in a fixed order: 409, 401, any other failure, and
 * finally success. Every exception thrown inside is passed to the caller unchanged through
 * sneakyThrow.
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
import kotlinx.serialization.json.Json;
import net.ApiClient;
import okhttp.UrlBuilder;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchNotifications extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Written by create from invoke's first argument; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final ApiClient context;
    /**
     * Must be non-null, because it is concatenated into the Authorization header.
     */
    public final String token;
    /**
     * Both keys and values are cast to String per entry; an entry of another type throws
     * ClassCastException before the request is built.
     */
    public final Map query;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String bodyString;
            Object createFailure2;
            ResultKt.throwOnFailure(obj);
            final CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
            ApiClient apiContext = this.context;
            String url = ((String) apiContext.baseUrl).concat("/api/singbox/client/notifications");
            final UrlBuilder urlBuilder = new UrlBuilder(1);
            urlBuilder.parse(null, url);
            HttpUrl.Builder newBuilder = urlBuilder.build().newBuilder();
            // An empty map adds nothing and the URL stays as parsed. Entries follow the map's
            // iteration order and are percent-encoded by addQueryParameter.
            for (Map.Entry entry : (Iterable<Map.Entry>) this.query.entrySet()) {
                newBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            HttpUrl httpUrl = newBuilder.build();
            Request.Builder apiContext2 = new Request.Builder();
            apiContext2.url(httpUrl);
            String str = this.token;
            // A null token throws NullPointerException here, so no request is made.
            apiContext2.addHeader("Authorization", "Bearer ".concat(str));
            apiContext2.get();
            Response response;
            try {
                // lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient client = (OkHttpClient) apiContext.client;
                Request request = apiContext2.build();
                // Blocking call; the calling thread waits for the whole response.
                response = client.newCall(request).execute();
            } catch (IOException e) {
                // I/O failures such as a refused connection or a timeout are wrapped as
                // NetworkException; the outer handler then rethrows that same NetworkException.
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
                    // Parse errors are dropped on purpose, so a bad Date header never fails the
                    // request.
                    ResultKt.createFailure(th);
                }
            }
            ResponseBody responseBody = response.body();
            // The body is read once into a String; responses without a body are decoded from ""
            // instead.
            if (responseBody == null || (bodyString = responseBody.string()) == null) {
                bodyString = "";
            }
            Json json = (Json) apiContext.json;
            int code = response.code();
            // A 409 whose body does not match DeviceLimitResult is not treated as a device limit;
            // it falls through to the generic ServerException branch.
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
            // The server message wins when the body decodes, giving ServerException. The
            // UnauthorizedException singleton is used only for an unreadable 401 body.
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
            // This branch is reached by any code outside 200–299 that was not already thrown
            // above.
            if (!response.isSuccessful()) {
                try {
                    json.getClass();
                    createFailure2 = ((ApiErrorResponse) json.decodeFromString(ApiErrorResponse.Companion.serializer(), bodyString)).error;
                } catch (Throwable th4) {
                    createFailure2 = ResultKt.createFailure(th4);
                }
                // Example: a 404 with an empty body fails to decode, so the exception message is
                // "Server error (404)".
                String fallbackMessage = "Server error (" + code + ")";
                throw new ServerException((String) (createFailure2 instanceof Failure ? fallbackMessage : createFailure2));
            }
            try {
                json.getClass();
                // An empty or unexpected body on success fails decoding and surfaces as
                // DecodingException.
                return json.decodeFromString(NotificationPage.Companion.serializer(), bodyString);
            } catch (Exception e) {
                throw new DecodingException(e);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public FetchNotifications(final ApiClient apiContext, final String str, final Map queryParams, final Continuation continuation) {
        super(2, continuation);
        this.context = apiContext;
        this.token = str;
        this.query = queryParams;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // Copies client, token and query into a new instance per invocation.
        final FetchNotifications fetchNotifications = new FetchNotifications(this.context, this.token, this.query, continuation);
        fetchNotifications.scope = obj;
        return fetchNotifications;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the decoded NotificationPage directly, because invokeSuspend finishes without
        // suspending.
        return ((FetchNotifications) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
