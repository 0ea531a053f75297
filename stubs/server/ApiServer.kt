// Stands in for the maker's API server (not available): every endpoint of CONTRACT.md, with its rules, in memory.
package server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * Command line: `main` with `--port N` (8787), `--data FILE` (stubs/server/accounts.json), `--clock-skew SECONDS` (0).
 * In tests: `ApiServer(0).start()`, [baseUrl], [stop]. The "mail" with a one-time code goes to the console;
 * [lastCode] gives tests the last code mailed to an address. Only tests use [setStatus], [pushTokens] and
 * [clockSkewSeconds] (the Date header shift). The stand-in never holds a paid ("active") account: a seed account
 * that says so is refused at the start, and [setStatus] refuses it; only a test's subclass answers it ([status]).
 * HTTP/1.1 over a plain ServerSocket, one request per connection: the JDK's HttpServer overwrites the Date header
 * with the real time, which the clock skew must shift.
 */
open class ApiServer @JvmOverloads constructor(
    private val port: Int = 8787,
    dataFile: String? = null,
    @Volatile @JvmField var clockSkewSeconds: Long = 0,
) {
    private class Device(val uuid: String, var name: String, val platform: String, val createdAt: String, var lastSeenAt: String?)
    private class Notice(val id: String, val createdAt: String, val texts: JsonObject)
    private class Account(
        val email: String, var status: String, var expiresAt: String?, val maxDevices: Int, val regions: List<String>,
        val devices: MutableList<Device>, val notices: List<Notice>, val read: MutableSet<String>,
    )
    private class Session(val email: String, val deviceUuid: String) { var push: JsonObject? = null }
    private class Pending(val email: String, val until: Instant, val device: Device)
    private class Reply(val status: Int, val body: JsonObject?) : Exception()
    private class Request(val method: String, val uri: URI, val headers: Map<String, String>, val body: String, val remote: String)

    private val data = Json.parseToJsonElement(File(dataFile ?: "stubs/server/accounts.json").readText()).jsonObject
    private val regions = data.getValue("regions").jsonObject
    private val accounts = data.getValue("accounts").jsonArray.map { it.jsonObject }.associate { a ->
        val notices = a.getValue("notifications").jsonArray.map { it.jsonObject }
        a.str("email") to Account(
            a.str("email"), a.str("status"), a.opt("expires_at"), a.getValue("max_devices").jsonPrimitive.int,
            a.getValue("regions").jsonArray.map { it.jsonPrimitive.content },
            a.getValue("devices").jsonArray.map { it.jsonObject }.mapTo(mutableListOf()) {
                Device(it.str("device_uuid"), it.str("device_name"), it.str("platform"), it.str("created_at"), it.opt("last_seen_at"))
            },
            notices.map { Notice(it.str("id"), it.str("created_at"), it) }.sortedByDescending { it.createdAt },
            notices.filter { it.opt("read") == "true" }.mapTo(mutableSetOf()) { it.str("id") },
        )
    }
    init {
        accounts.values.find { it.status == "active" }?.let { throw IllegalArgumentException("refused: seed account ${it.email} is \"active\"; the stand-in holds no paid account") }
    }
    private val codes = HashMap<String, Pair<String, Instant>>()   // email -> (code, valid until)
    private val mailed = HashMap<String, String>()                 // email -> last code mailed
    private val replaceTokens = HashMap<String, Pending>()
    private val sessions = HashMap<String, Session>()
    private val random = SecureRandom()
    private var socket: ServerSocket? = null

    fun start(): ApiServer {
        // Only the loopback address is bound, so only clients on this machine can connect, and GET
        // /ip answers with a loopback address rather than a client's network address.
        val listener = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        socket = listener
        thread(isDaemon = true, name = "api-server") {
            while (true) {
                val client = runCatching { listener.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { runCatching { handle(it) } } }
            }
        }
        return this
    }

    fun stop() { socket?.close() }

    val baseUrl: String get() = "http://127.0.0.1:${socket!!.localPort}"

    @Synchronized fun lastCode(email: String): String? = mailed[email]

    /** Test-only: the stand-in never calls it; it never makes an account "active". */
    @JvmOverloads @Synchronized fun setStatus(email: String, status: String, expiresAt: String? = null) {
        require(status != "active") { "the stand-in makes no account \"active\"" }
        val a = accounts.getValue(email)
        a.status = status
        if (expiresAt != null) a.expiresAt = expiresAt
    }

    /** The status the server answers for an account: the stored one. */
    protected open fun status(email: String): String = accounts.getValue(email).status

    /** Test-only: the push tokens registered by the account's sessions. */
    @Synchronized fun pushTokens(email: String): List<String> =
        sessions.values.filter { it.email == email }.mapNotNull { it.push?.opt("token") }

    private fun handle(client: Socket) {
        val input = client.getInputStream().buffered()
        // The HTTP version on the request line is ignored. A request line with no space (or an
        // empty one) makes this destructuring throw outside the try below, so the connection is
        // closed with no reply, where an HTTP server would answer 400.
        val (method, target) = readLine(input).split(" ")
        // Header names are lowercased, and a repeated header keeps only its last value, while HTTP
        // lets repeated fields be combined into one list.
        val headers = generateSequence { readLine(input).takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(":").trim().lowercase() to it.substringAfter(":").trim() }
        // The body is read by Content-Length alone. A chunked request body is read as empty, so
        // endpoints that parse a body answer 400 Malformed request, because the JSON parser's
        // error is an IllegalArgumentException.
        val text = input.readNBytes(headers["content-length"]?.toInt() ?: 0).decodeToString()
        val ex = Request(method, URI(target), headers, text, client.inetAddress.hostAddress)
        val (status, body) = try {
            synchronized(this) { route(ex) }
        } catch (r: Reply) {
            r.status to r.body
        } catch (e: IllegalArgumentException) {
            400 to err("Malformed request")
        } catch (e: Exception) {
            500 to err("Internal error")
        }
        val bytes = body?.toString()?.toByteArray() ?: ByteArray(0)
        val head = "HTTP/1.1 $status ${REASONS[status]}\r\nDate: " + HTTP_DATE.format(
            Instant.now().plusSeconds(clockSkewSeconds).atOffset(ZoneOffset.UTC)) + "\r\n" +
            (if (body != null) "Content-Type: application/json; charset=utf-8\r\n" else "") +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
        client.getOutputStream().apply { write(head.toByteArray() + bytes); flush() }
    }

    private fun readLine(input: InputStream): String {
        val line = ByteArrayOutputStream()
        while (true) input.read().takeIf { it >= 0 && it != '\n'.code }?.let { line.write(it) } ?: break
        return line.toString(Charsets.UTF_8).trimEnd('\r')
    }

    private fun route(ex: Request): Pair<Int, JsonObject> {
        val method = ex.method
        val path = ex.uri.path
        if (method == "GET" && path == "/ip") return 200 to buildJsonObject { put("ip", ex.remote) }
        val p = path.removePrefix("/api/singbox/client/")
        if (p == path) throw Reply(404, err("Not found"))
        when {
            method == "POST" && p == "otp/request" -> return 200 to requestCode(body(ex))
            method == "POST" && p == "otp/verify" -> return verify(body(ex))
            method == "POST" && p == "devices/replace" -> return 200 to replace(body(ex))
        }
        val token = ex.headers["authorization"]?.removePrefix("Bearer ")
        val session = sessions[token] ?: throw Reply(401, null)
        val a = accounts.getValue(session.email)
        val parts = p.split("/")
        val query = ex.uri.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val lang = query["lang"] ?: "en"
        return 200 to when {
            method == "GET" && p == "me" -> {
                a.devices.find { it.uuid == session.deviceUuid }?.lastSeenAt = now()
                account(a, null)
            }
            method == "DELETE" && parts.size == 2 && parts[0] == "devices" -> {
                if (!a.devices.removeIf { it.uuid == parts[1] }) throw Reply(404, err("Unknown device"))
                sessions.values.removeIf { it.email == a.email && it.deviceUuid == parts[1] }
                ok()
            }
            method == "POST" && p == "notifications/read-all" -> {
                a.notices.forEach { a.read += it.id }
                unread(a)
            }
            method == "POST" && parts.size == 3 && parts[0] == "notifications" && parts[2] == "read" -> {
                a.read += notice(a, parts[1]).id
                unread(a)
            }
            method == "GET" && p == "notifications" -> {
                val from = query["cursor"]?.let { c -> a.notices.indexOfFirst { it.id == c }
                    .takeIf { it >= 0 }?.plus(1) ?: throw Reply(400, err("Unknown cursor")) } ?: 0
                val page = a.notices.drop(from).take(PAGE_SIZE)
                buildJsonObject {
                    put("items", JsonArray(page.map { noticeJson(a, it, lang) }))
                    put("unread_count", a.notices.count { it.id !in a.read })
                    put("next_cursor", if (from + PAGE_SIZE < a.notices.size) page.last().id else null)
                }
            }
            method == "GET" && parts.size == 2 && parts[0] == "notifications" -> noticeJson(a, notice(a, parts[1]), lang)
            method == "PUT" && p == "push-token" -> {
                val b = body(ex)
                println("[push] ${session.email}: token ${b.str("token")} (${b.opt("locale")})")
                session.push = b
                ok()
            }
            method == "DELETE" && p == "push-token" -> {
                println("[push] ${session.email}: token removed")
                session.push = null
                ok()
            }
            method == "POST" && p == "logout" -> {
                sessions.remove(token)
                ok()
            }
            else -> throw Reply(404, err("Not found"))
        }
    }

    private fun requestCode(b: JsonObject): JsonObject {
        val email = b.str("email").trim().lowercase()
        if (email !in accounts) throw Reply(404, err("No account with this e-mail"))
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        codes[email] = code to Instant.now().plus(CODE_MINUTES, ChronoUnit.MINUTES)
        mailed[email] = code
        println("[mail] to $email: code $code")
        return ok()
    }

    private fun verify(b: JsonObject): Pair<Int, JsonObject> {
        val email = b.str("email").trim().lowercase()
        val sent = codes[email]
        if (sent == null || sent.first != b.str("code") || Instant.now().isAfter(sent.second)) {
            throw Reply(400, err("Wrong or expired code"))
        }
        codes.remove(email)
        val a = accounts.getValue(email)
        val uuid = b.str("device_uuid")
        val known = a.devices.find { it.uuid == uuid }
        if (known != null) {
            known.name = b.str("device_name")
            return 200 to signIn(a, known)
        }
        val device = Device(uuid, b.str("device_name"), b.str("platform"), now(), null)
        if (a.devices.size < a.maxDevices) {
            a.devices += device
            return 200 to signIn(a, device)
        }
        val replaceToken = newToken()
        replaceTokens[replaceToken] = Pending(email, Instant.now().plus(CODE_MINUTES, ChronoUnit.MINUTES), device)
        return 409 to buildJsonObject {
            put("replace_token", replaceToken)
            put("max_devices", a.maxDevices)
            put("devices", JsonArray(a.devices.map { deviceJson(a, it) }))
        }
    }

    private fun replace(b: JsonObject): JsonObject {
        val pending = replaceTokens[b.str("replace_token")]
        if (pending == null || Instant.now().isAfter(pending.until)) throw Reply(400, err("Wrong or expired replace token"))
        val a = accounts.getValue(pending.email)
        val old = b.str("old_device_uuid")
        if (!a.devices.removeIf { it.uuid == old }) throw Reply(400, err("Unknown device"))
        replaceTokens.remove(b.str("replace_token"))
        sessions.values.removeIf { it.email == a.email && it.deviceUuid == old }
        a.devices += pending.device
        return signIn(a, pending.device)
    }

    private fun signIn(a: Account, device: Device): JsonObject {
        device.lastSeenAt = now()
        val token = newToken()
        sessions[token] = Session(a.email, device.uuid)
        return account(a, token)
    }

    private fun account(a: Account, token: String?) = buildJsonObject {
        if (token != null) put("token", token)
        put("email", a.email)
        put("status", status(a.email))
        if (a.expiresAt != null) put("expires_at", a.expiresAt)
        put("devices", JsonArray(a.devices.map { deviceJson(a, it) }))
        put("configs", JsonArray(a.regions.map { key ->
            val r = regions.getValue(key).jsonObject
            buildJsonObject {
                put("region", key)
                put("region_label", r.str("label"))
                put("region_short_label", r.str("short_label"))
                put("region_flag", r.str("flag"))
                put("config", r.getValue("config").toString())
                put("filename", "$key.json")
            }
        }))
        put("unread_count", a.notices.count { it.id !in a.read })
    }

    private fun deviceJson(a: Account, d: Device) = buildJsonObject {
        put("device_uuid", d.uuid)
        put("device_name", d.name)
        put("platform", d.platform)
        put("regions", JsonArray(a.regions.map { JsonPrimitive(it) }))
        put("created_at", d.createdAt)
        if (d.lastSeenAt != null) put("last_seen_at", d.lastSeenAt)
    }

    private fun notice(a: Account, id: String) = a.notices.find { it.id == id } ?: throw Reply(404, err("Unknown notification"))

    private fun noticeJson(a: Account, n: Notice, lang: String) = buildJsonObject {
        val text = (n.texts[lang] ?: n.texts.getValue("en")).jsonArray
        put("id", n.id)
        put("title", text[0].jsonPrimitive.content)
        put("body", text[1].jsonPrimitive.content)
        put("created_at", n.createdAt)
        put("read", n.id in a.read)
    }

    private fun unread(a: Account) = buildJsonObject { put("unread_count", a.notices.count { it.id !in a.read }) }
    private fun body(ex: Request) = Json.parseToJsonElement(ex.body).jsonObject
    private fun ok() = buildJsonObject { put("ok", true) }
    private fun err(message: String) = buildJsonObject { put("error", message) }
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    companion object {
        const val PAGE_SIZE = 5
        const val CODE_MINUTES = 10L
        private val HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        private val REASONS = mapOf(200 to "OK", 400 to "Bad Request", 401 to "Unauthorized", 404 to "Not Found",
            409 to "Conflict", 500 to "Internal Server Error")

        private fun JsonObject.opt(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
        private fun JsonObject.str(key: String) = opt(key)?.takeIf { it.isNotBlank() } ?: throw Reply(400, buildJsonObject {
            put("error", "Missing $key")
        })

        @JvmStatic fun main(args: Array<String>) {
            fun option(name: String) = args.indexOf(name).takeIf { it >= 0 }?.let { args[it + 1] }
            val server = try {
                ApiServer(option("--port")?.toInt() ?: 8787, option("--data"), option("--clock-skew")?.toLong() ?: 0).start()
            } catch (e: IllegalArgumentException) {
                println("[server] ${e.message}")
                exitProcess(1)
            }
            println("[server] API server stand-in at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
