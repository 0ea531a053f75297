/*
 * Each test signs in through the two-step email code flow, reading the code back from the server,
 * then checks one area: login results, the device limit and replacement, logout, device deletion,
 * notification paging and reading, or push tokens. Expected regions, statuses, device ids and
 * notification ids come from the server's seeded data. JUnit builds a new test instance per test,
 * so each test gets a fresh server on a free port.
 */
package net

import api.AppNotification
import api.DeviceLimitException
import api.DeviceSummary
import api.LoginResult
import api.ServerException
import api.UnauthorizedException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import server.ApiServer

/** Each endpoint group of net.ApiClient against the server stand-in, with its seed accounts. */
class ApiClientServerTest {
    private val server = ApiServer(0).start()
    /**
     * baseUrl is lateinit, so it is set here before any call can read it.
     */
    private val api = ApiClient(9).apply { baseUrl = server.baseUrl }

    @After
    fun stop() = server.stop()

    /**
     * Wraps a suspend call in runBlocking so that assertThrows can catch what it throws. It
     * returns the exception for further checks, and the reified type picks the class to expect.
     */
    private inline fun <reified E : Throwable> fails(crossinline call: suspend () -> Any): E =
        assertThrows(E::class.java) { runBlocking { call() } }

    /**
     * lastCode is read right after sendCode returns, so the server must already hold the code for
     * this address by then.
     */
    private suspend fun signIn(email: String, deviceUuid: String): LoginResult {
        api.sendCode(mapOf("email" to email))
        return api.login(email, server.lastCode(email)!!, deviceUuid, "Test phone", "android")
    }

    /**
     * devices is a list of unknown element type, so each entry is cast to DeviceSummary before its
     * uuid is taken.
     */
    private fun uuids(devices: List<*>) = devices.map { (it as DeviceSummary).deviceUuid }

    @Test
    fun codeThenLoginGivesTokenEmailAndConfigs() = runBlocking<Unit> {
        api.sendCode(mapOf("email" to "alice@example.com"))
        val code = server.lastCode("alice@example.com")!!
        // Appending "0" gives a code that cannot match. That login fails with the server's
        // message, and the real code still works afterwards.
        val wrong = fails<ServerException> { api.login("alice@example.com", code + "0", "a1", "Pixel", "android") }
        assertEquals("Wrong or expired code", wrong.message)
        val result = api.login("alice@example.com", code, "a1", "Pixel", "android")
        // Session tokens are 32 characters long.
        assertEquals(32, result.token.length)
        assertEquals("alice@example.com", result.email)
        assertEquals("expired", result.status)
        assertEquals(listOf("nl", "de"), result.configs.map { it.region })
        assertEquals(listOf("a1"), uuids(result.devices))
    }

    @Test
    fun atTheDeviceLimitReplacingADeviceSignsInAndEndsItsSession() = runBlocking<Unit> {
        val old = "0b0b0000-0000-4000-8000-000000000001"
        val oldToken = signIn("bob@example.com", old).token   // a known device signs in without a new slot
        // This account allows two devices and both slots hold seeded devices, so a third uuid gets
        // DeviceLimitException carrying the replace token and the current devices.
        val limit = fails<DeviceLimitException> { signIn("bob@example.com", "b3") }.limit
        assertEquals(2, limit.maxDevices)
        assertEquals(listOf(old, "0b0b0000-0000-4000-8000-000000000002"), uuids(limit.devices))
        // Replacing takes the limit's replace token and the device to drop; in the result the
        // remaining device comes first and the new one is appended.
        val result = api.replaceDevice(mapOf("replace_token" to limit.replaceToken, "old_device_uuid" to old))
        assertEquals(listOf("0b0b0000-0000-4000-8000-000000000002", "b3"), uuids(result.devices))
        assertEquals("bob@example.com", api.fetchMe(result.token).email)
        // The replaced device's session is gone, so its old token now fails with
        // UnauthorizedException.
        fails<UnauthorizedException> { api.fetchMe(oldToken) }
    }

    @Test
    fun fetchMeUntilLogout() = runBlocking<Unit> {
        val token = signIn("carol@example.com", "c1").token
        val me = api.fetchMe(token)
        assertEquals("inactive", me.status)
        assertEquals(listOf("de"), me.configs.map { it.region })
        assertEquals(listOf("c1"), uuids(me.devices))
        // After logout the same token is refused.
        assertEquals(true, api.logout(token).ok)
        fails<UnauthorizedException> { api.fetchMe(token) }
    }

    @Test
    fun deletingADeviceRemovesItAndItsSession() = runBlocking<Unit> {
        val first = signIn("alice@example.com", "a1").token
        val second = signIn("alice@example.com", "a2").token
        // The second device removes the first. The caller's own session stays valid, while the
        // removed device's token stops working.
        assertEquals(true, api.delete("/singbox/client/devices/a1", second).ok)
        assertEquals(listOf("a2"), uuids(api.fetchMe(second).devices))
        fails<UnauthorizedException> { api.fetchMe(first) }
    }

    @Test
    fun notificationsPageByCursorTranslateAndGetRead() = runBlocking<Unit> {
        val token = signIn("alice@example.com", "a1").token
        val first = api.fetchNotifications(token, "en", null)
        // Pages hold five items, newest first. The first page's cursor yields the remaining two,
        // and a null cursor marks the end.
        assertEquals(listOf("n7", "n6", "n5", "n4", "n3"), first.items.map { it.id })
        assertEquals(5, first.unreadCount)
        val last = api.fetchNotifications(token, "en", first.nextCursor)
        assertEquals(listOf("n2", "n1"), last.items.map { it.id })
        assertNull(last.nextCursor)
        // Asking with "de" returns the German text for the same id, still unread at this point.
        assertEquals(AppNotification("n4", "Abonnement", "Ihr Abonnement ist abgelaufen.", "2025-04-20T09:00:00Z", false),
            api.fetchNotification("n4", token, "de"))
        // Marking one notification read lowers the unread count from 5 to 4, and marking all
        // brings it to 0.
        assertEquals(4, api.post("/singbox/client/notifications/n4/read", token).unreadCount)
        assertEquals(true, api.fetchNotification("n4", token, "en").read)
        assertEquals(0, api.markAllRead(token).unreadCount)
    }

    @Test
    fun pushTokenRegistersAndUnregisters() = runBlocking<Unit> {
        val token = signIn("carol@example.com", "c1").token
        // Registering stores the push token under the account; unregistering takes only the
        // session token and leaves the account's list empty.
        assertEquals(true, api.registerPushToken(token, "push-1", "de").ok)
        assertEquals(listOf("push-1"), server.pushTokens("carol@example.com"))
        assertEquals(true, api.unregisterPushToken(token).ok)
        assertEquals(emptyList<String>(), server.pushTokens("carol@example.com"))
    }
}
