/*
 * Runs NinjaCatVpnService under Robolectric with a plain Application and DeviceVpnBuilder as
 * shadow. It sends CONNECT and DISCONNECT intents and waits for the service's coroutines before
 * checking VpnStateStore, the TUN addresses, the notifications and whether the service stopped
 * itself. One test grants VPN consent and goes through connect and disconnect; the other leaves
 * consent ungranted and expects the start to fail.
 */
package ru.melsarix.cat.vpn.bg

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.settings.VpnStatus
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import testing.DeviceVpnBuilder
import vpn.VpnStateStore

// NinjaCatApplication is still staged out (it needs app.AppGlobals).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DeviceVpnBuilder::class])
class NinjaCatVpnServiceTest {

    @Test
    fun connectReachesActiveWithItsNotificationAndDisconnectStops() {
        ShadowVpnService.setPrepareResult(null) // VPN consent granted
        val controller = connect()
        val service = controller.get()
        assertEquals(VpnStatus.ACTIVE, VpnStateStore.status.value)
        assertEquals("Netherlands", VpnStateStore.profileName.value)
        // The addresses recorded by DeviceVpnBuilder are the config's tun inbound addresses, in
        // the same order.
        assertEquals(listOf("172.19.0.1/30", "fdfe:dcba:9876::1/126"), DeviceVpnBuilder.addresses)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // The foreground notification keeps the text it was started with, while the notification
        // under id 1 carries the connected state.
        assertEquals("Подключение…", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("VPN подключён", notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT))

        // DISCONNECT goes to the same service instance as the second start, with start id 2.
        controller.withIntent(Intent("ru.melsarix.cat.vpn.action.DISCONNECT")).startCommand(0, 2)
        // Stopping runs in serviceScope, so the test joins those coroutines before asserting.
        service.awaitCoroutines()
        assertEquals(VpnStatus.INACTIVE, VpnStateStore.status.value)
        assertNull(VpnStateStore.startTime.value)
        assertNull(notifications.getNotification(1))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutVpnConsentTheStartFailsAndTheServiceStops() {
        val service = connect().get() // Robolectric's prepare() asks for consent until told otherwise
        assertEquals(VpnStatus.INACTIVE, VpnStateStore.status.value)
        assertEquals("android: missing VPN permission", VpnStateStore.lastError.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /**
     * Each start carries the config and the region label as extras; the label becomes
     * VpnStateStore's profile name.
     */
    private fun connect() = Robolectric.buildService(NinjaCatVpnService::class.java,
        Intent("ru.melsarix.cat.vpn.action.CONNECT").putExtra("config", CONFIG).putExtra("region_label", "Netherlands"),
    ).create().startCommand(0, 1).also { it.get().awaitCoroutines() }

    /**
     * Blocks the test thread until each child job of serviceScope has finished.
     */
    private fun NinjaCatVpnService.awaitCoroutines() =
        runBlocking { serviceScope.coroutineContext.job.children.forEach { it.join() } }

    companion object {
        /**
         * A tun inbound with one IPv4 /30 and one IPv6 /126 address, plus a direct outbound.
         */
        const val CONFIG = """{"inbounds":[{"type":"tun","tag":"tun-in","address":["172.19.0.1/30","fdfe:dcba:9876::1/126"],"mtu":9000,"auto_route":true}],"outbounds":[{"type":"direct","tag":"direct"}]}"""
    }
}
