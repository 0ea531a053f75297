/*
 * Checks how ApiClient shapes requests and maps responses, using a JDK HttpServer whose reply
 * status and body each test sets through answer. The handler records method, URI, Authorization
 * header and body in one string for exact comparison. Error mapping: a 401 without a body gives
 * UnauthorizedException, and a JSON error body gives ServerException with its text. A 409 gives
 * DeviceLimitException, an unparsable 200 gives DecodingException and a refused connection gives
 * NetworkException. The last test checks the clock offset taken from the Date header.
 */
package net

import api.AppNotification
import api.DecodingException
import api.DeviceLimitException
import api.DeviceSummary
import api.NetworkException
import api.ServerException
import api.UnauthorizedException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.concurrent.thread

/** The rules every api/ call shares, through net.ApiClient against a small in-test HTTP server. */
class ApiClientTest {
    private var status = 200
    private var reply: String? = null
    @Volatile private var request = ""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val auth = exchange.requestHeaders.getFirst("Authorization")
            // A missing Authorization header shows up as "null" in the string, as the login
            // request's expected value shows.
            request = "${exchange.requestMethod} ${exchange.requestURI} $auth ${exchange.requestBody.readBytes().decodeToString()}"
            val bytes = reply?.toByteArray()
            // A null reply sends length -1, which the JDK server treats as a response with no
            // body.
            exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
            bytes?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }
    /**
     * The port comes from the server above, which was bound to port 0 and already started.
     */
    private val api = ApiClient(9).apply { baseUrl = "http://127.0.0.1:${server.address.port}" }

    @After
    fun stop() = server.stop(0)

    private fun answer(code: Int, body: String?) {
        status = code
        reply = body
    }

    private inline fun <reified E : Throwable> fails(crossinline call: suspend () -> Any): E =
        assertThrows(E::class.java) { runBlocking { call() } }

    /**
     * One device entry, reused in the login reply and in the device-limit reply.
     */
    private val device = """{"device_uuid":"u1","device_name":"Pixel","platform":"android","regions":["nl"],"created_at":"2024-01-01"}"""

    @Test
    fun loginPostsTheCodeAndDecodesTheSession() = runBlocking {
        answer(200, """{"token":"t1","email":"a@b.c","status":"expired","devices":[$device],"configs":[{"region":"nl","region_label":"Netherlands","region_short_label":"NL","region_flag":"NL","config":"{}","filename":"nl.json"}]}""")
        val result = api.login("a@b.c", "123456", "u1", "Pixel", "android")
        // The exact string shows the /api prefix on the path, no Authorization header, and the
        // body keys in the order the map was built.
        assertEquals("""POST /api/singbox/client/otp/verify null {"email":"a@b.c","code":"123456","device_uuid":"u1","device_name":"Pixel","platform":"android"}""", request)
        assertEquals("t1", result.token)
        // regions decodes from the JSON array, and snake-case keys such as region_label land in
        // camelCase fields such as regionLabel.
        assertEquals(listOf("nl"), (result.devices[0] as DeviceSummary).regions)
        assertEquals("Netherlands", result.configs[0].regionLabel)
    }

    @Test
    fun notificationPageSendsLanguageAndCursorAndSkipsUnknownKeys() = runBlocking {
        // The unknown "extra" key must not break decoding, and the absent read field decodes as
        // false.
        answer(200, """{"items":[{"id":"n1","title":"Hi","body":"Text","created_at":"2024-01-01T00:00:00Z"}],"unread_count":1,"next_cursor":"c2","extra":true}""")
        val page = api.fetchNotifications("tok", "en", "c1")
        // The query carries lang before cursor; a GET has an empty body, which leaves the trailing
        // space.
        assertEquals("GET /api/singbox/client/notifications?lang=en&cursor=c1 Bearer tok ", request)
        assertEquals(listOf(AppNotification("n1", "Hi", "Text", "2024-01-01T00:00:00Z", false)), page.items)
        assertEquals("c2", page.nextCursor)
    }

    @Test
    fun unauthorizedWithoutBodyIsUnauthorizedException() {
        answer(401, null)
        fails<UnauthorizedException> { api.fetchMe("gone") }
    }

    @Test
    fun unauthorizedWithErrorBodyIsServerException() {
        // With a JSON error body, the server's text is used even for 401.
        answer(401, """{"error":"account blocked"}""")
        assertEquals("account blocked", fails<ServerException> { api.fetchMe("tok") }.message)
    }

    @Test
    fun otherStatusCarriesTheServersError() {
        answer(400, """{"error":"wrong code"}""")
        assertEquals("wrong code", fails<ServerException> { api.sendCode(mapOf("email" to "a@b.c")) }.message)
    }

    @Test
    fun otherStatusWithoutBodyNamesTheStatus() {
        answer(503, null)
        // Without a body, the message is built from the status number.
        assertEquals("Server error (503)", fails<ServerException> { api.post("/singbox/client/notifications/n1/read", "tok") }.message)
    }

    @Test
    fun conflictAtTheDeviceLimitIsDeviceLimitException() {
        // A 409 body with replace_token, max_devices and devices decodes into the exception's
        // limit.
        answer(409, """{"replace_token":"r1","max_devices":2,"devices":[$device]}""")
        val limit = fails<DeviceLimitException> { api.login("a@b.c", "123456", "u2", "Phone", "android") }.limit
        assertEquals("r1", limit.replaceToken)
        assertEquals(2, limit.maxDevices)
    }

    @Test
    fun undecodableSuccessBodyIsDecodingException() {
        // A 200 whose body is not JSON raises DecodingException instead of returning a result.
        answer(200, "<html>")
        fails<DecodingException> { api.delete("/singbox/client/devices/u1", "tok") }
    }

    @Test
    fun refusedConnectionIsNetworkException() {
        // Binding port 0 and closing the socket right away leaves a port with nothing listening,
        // so the connection is refused.
        api.baseUrl = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        fails<NetworkException> { api.logout("tok") }
    }

    @Test
    fun dateHeaderGivesTheClockOffset() = runBlocking {
        // The JDK server writes its own Date, so a bare socket plays a server whose clock is 2 minutes behind.
        val date = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now().minusMinutes(2))
        ServerSocket(0).use { socket ->
            thread {
                socket.accept().use {
                    val lines = it.getInputStream().bufferedReader()
                    // Reads request lines until the blank line that ends the headers, then answers
                    // with the skewed Date and a two-byte {} body.
                    while (lines.readLine().isNotEmpty()) continue
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nDate: $date\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}".toByteArray())
                }
            }
            api.baseUrl = "http://127.0.0.1:${socket.localPort}"
            // The call itself is incidental: the offset is recorded from the response's Date
            // header.
            api.fetchNotifications("tok", "en", null)
        }
        val offset = api.serverTimeOffsetMs!!
        // Local minus server time: the server is 120 000 ms behind, so the offset is about +120
        // 000. The window allows for the Date header's whole-second precision and for the time the
        // call takes.
        assertTrue("offset $offset", offset in 119_000..122_000)
    }
}
