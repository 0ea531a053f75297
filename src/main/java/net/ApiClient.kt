package net

import api.ApiGetRequest
import api.AppNotification
import api.AuthorizedCall
import api.FetchClientInfo
import api.FetchNotifications
import api.LoginResult
import api.LogoutSuspendLambda
import api.MeResult
import api.NotificationPage
import api.OkResponse
import api.OtpRequestCall
import api.OtpVerifyCall
import api.PostSuspendLambda
import api.PushTokenCall
import api.ReadAllSuspendLambda
import api.ReplaceDevices
import api.UnreadCountResponse
import api.UpdatePushToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

/**
 * The app's client of the server's API (`baseUrl` + "/api/..."). Each method runs its `api/` call class on
 * Dispatchers.IO; the call classes read the fields below and record [serverTimeOffset] from each Date header.
 * The constructor's int is R8's class-merge selector of the first commit (9 = this client); nothing reads it.
 */
class ApiClient(@Suppress("UNUSED_PARAMETER") kind: Int) {
    /** Server root, e.g. "http://127.0.0.1:8787" (string resource api_base_url); set by the owner before the first call. */
    lateinit var baseUrl: String
    @JvmField val client = OkHttpClient()
    @JvmField val json = Json { ignoreUnknownKeys = true }
    @JvmField val mediaType = "application/json".toMediaType()
    /** Local minus server clock in ms, from the last response's Date header; null before the first. */
    @JvmField var serverTimeOffset: Long? = null

    val serverTimeOffsetMs: Long? get() = serverTimeOffset

    suspend fun sendCode(body: Map<String, String>): OkResponse = run(OtpRequestCall(this, body, null))

    suspend fun login(email: String, code: String, deviceUuid: String, deviceName: String, platform: String): LoginResult =
        run(OtpVerifyCall(this, mapOf("email" to email, "code" to code, "device_uuid" to deviceUuid, "device_name" to deviceName, "platform" to platform), null))

    suspend fun fetchMe(token: String): MeResult = run(FetchClientInfo(this, token, null))

    suspend fun delete(path: String, token: String): OkResponse = run(AuthorizedCall(this, path, token, null))

    suspend fun post(path: String, token: String): UnreadCountResponse = run(PostSuspendLambda(this, path, token, null))

    suspend fun markAllRead(token: String): UnreadCountResponse = run(ReadAllSuspendLambda(this, token, null))

    suspend fun fetchNotifications(token: String, lang: String, cursor: String?): NotificationPage =
        run(FetchNotifications(this, token, if (cursor == null) mapOf("lang" to lang) else mapOf("lang" to lang, "cursor" to cursor), null))

    suspend fun fetchNotification(id: String, token: String, lang: String): AppNotification =
        run(ApiGetRequest(this, "/singbox/client/notifications/$id", token, mapOf("lang" to lang), null))

    suspend fun replaceDevice(body: Map<String, String>): LoginResult = run(ReplaceDevices(this, body, null))

    /** Registers the push token (PUT push-token); [token] is the session token. */
    suspend fun registerPushToken(token: String?, pushToken: String, locale: String): OkResponse =
        run(UpdatePushToken(this, token, mapOf("token" to pushToken, "platform" to "android", "locale" to locale), null))

    /** Unregisters the push token (DELETE push-token). */
    suspend fun unregisterPushToken(token: String): OkResponse = run(PushTokenCall(this, token, null))

    suspend fun logout(token: String): OkResponse = run(LogoutSuspendLambda(this, token, null))

    // The call classes are compiled suspend lambdas (`suspend CoroutineScope.() -> T`).
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(call: Any): T = withContext(Dispatchers.IO, call as suspend CoroutineScope.() -> T)

    companion object {
        /** The JSON request body the call classes send: each String value becomes a JsonPrimitive. */
        @JvmStatic
        fun toPayload(api: ApiClient, map: Map<String, String>): JsonObject = JsonObject(map.mapValues { JsonPrimitive(it.value) })
    }
}
