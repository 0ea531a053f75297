// Stand-in for Android running the app's process (Robolectric): boots the app as the launcher would, does the steps it reads, prints the screen.
package device

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.service.notification.StatusBarNotification
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.test.core.view.captureToBitmap
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/** `device.Phone DATA_DIR`: one run of the app's process; Device starts it, feeds it steps on stdin, ends it. */
object Phone {
    @JvmStatic fun main(args: Array<String>) {
        System.setProperty("device.data", args[0]) // read inside Robolectric's sandbox (other class loader)
        val result = JUnitCore().run(PhoneProcess::class.java)
        result.failures.forEach { println("!! the app's process failed: ${it.exception}"); it.exception.printStackTrace() }
        exitProcess(if (!result.wasSuccessful() || System.getProperty("device.crashed") != null) 1 else if (System.getProperty("device.failed") != null) 2 else 0)
    }
}

/** Not a test: the app's process on Robolectric (SDK 35, real drawing); the application starts when [Session] asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneProcess {
    @get:Rule val compose = createEmptyComposeRule()

    @org.junit.Test fun run() = Session(compose).run()
}

private const val NOTIFY = "android.permission.POST_NOTIFICATIONS"

private class StepFailed(message: String) : Exception(message)

class Session(private val compose: ComposeTestRule) {
    private val pkg = "ru.melsarix.cat.vpn"
    private val carry = File(System.getProperty("device.data"))
    private val system = carry.parentFile // the phone's own state: VPN consent, granted permissions
    private val consent = File(system, "vpn-consent")
    private val notifyGrant = File(system, "notifications-allowed")
    private val shade = File(system, "notifications.txt")
    private val vpnDialog = ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")
    private lateinit var app: Application
    private var activity: ActivityController<out Activity>? = null
    private var state = "none" // of the activity: resumed, paused (under a system dialog), stopped (background), none
    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private var startId = 0
    private var dialog: Dialog? = null
    private var answeredPermission: Any? = null
    private val posted = linkedMapOf<String, StatusBarNotification>()
    private var toasts = 0
    private var shown = ""

    /** A system dialog in front of the app, answered by allow/deny: the VPN consent or a permission prompt. */
    private class Dialog(val vpn: Boolean, val requestCode: Int, val permissions: Array<String>) {
        val text get() = if (vpn) "Connection request: Ninja Cat VPN wants to set up a VPN connection that allows it to monitor network traffic. [Cancel] [OK]  (allow-vpn / deny-vpn)"
            else "Allow Ninja Cat VPN to ${if (NOTIFY in permissions) "send you notifications" else permissions.joinToString()}? [Allow] [Don't allow]  (allow-notifications / deny-notifications)"
    }

    fun run() {
        ShadowLog.stream = PrintStream(FileOutputStream(File(system, "logcat.txt"), true), true)
        // the app's data dir, as the last run of its process left it (Robolectric makes it under this name)
        val data = RuntimeEnvironment.getTempDirectory().createIfNotExists("$pkg-dataDir").toFile()
        carry.copyRecursively(data, overwrite = true)
        // the phone's settings, as the person left them: VPN consent, notification permission (static in the shadows)
        ShadowVpnService.setPrepareResult(if (consent.exists()) null else Intent().setComponent(vpnDialog))
        if (notifyGrant.exists()) Shadow.extract<Any>(InstrumentationRegistry.getInstrumentation()).let { // before the app starts
            it.javaClass.getDeclaredMethod("grantPermissions", Array<String>::class.java).apply { isAccessible = true }.invoke(it, arrayOf(NOTIFY))
        }
        ShadowNotificationManager().setNotificationsEnabled(notifyGrant.exists()) // a static of the shadow
        app = RuntimeEnvironment.getApplication() // NinjaCatApplication.onCreate
        if (app.dataDir.canonicalFile != data.canonicalFile) println("! the app's data dir is ${app.dataDir}, not $data: data is not carried")
        compose.mainClock.autoAdvance = false
        restoreShade()
        println("== the app's process started")
        val input = System.`in`.bufferedReader()
        var line: String? = null
        while (true) {
            try {
                if (line == null) openApp() else step(line)
                settle()
                report(full = line == null || line == "screen")
            } catch (e: StepFailed) {
                println("! ${e.message}")
                System.setProperty("device.failed", "yes")
            } catch (e: Throwable) {
                println("!! the app crashed: $e (stack: target/device/phone-*.log)")
                e.printStackTrace()
                System.setProperty("device.crashed", "yes")
                break
            }
            ready()
            line = (input.readLine() ?: break).trim()
            println("> $line")
        }
        runCatching { activity?.let { if (state == "resumed") it.pause(); if (state != "stopped") it.stop() } } // leaving: recents, then killed
        end()
    }

    private fun ready() = println("\u0001ready")

    /** The process ends: its data dir is what the next run starts with; the system keeps the posted notifications. */
    private fun end() {
        carry.deleteRecursively()
        app.dataDir.copyRecursively(carry, overwrite = true)
        syncShade { }
        shade.writeText(posted.values.joinToString("") { n ->
            val e = n.notification.extras
            val intent = n.notification.contentIntent?.let { shadowOf(it).savedIntent.toUri(Intent.URI_INTENT_SCHEME) } ?: ""
            listOf(n.tag ?: "", n.id, e.getCharSequence("android.title") ?: "", e.getCharSequence("android.text") ?: "", n.notification.flags, intent)
                .joinToString("\t") { it.toString().replace(Regex("[\t\n]"), " ") } + "\n"
        })
    }

    /** The notifications a former run of the process posted are still in the shade. */
    private fun restoreShade() {
        if (!shade.exists()) return
        for (f in shade.readLines().map { it.split("\t") }) {
            val open = f[5].takeIf { it.isNotEmpty() }?.let { PendingIntent.getActivity(app, f[1].toInt(), Intent.parseUri(it, Intent.URI_INTENT_SCHEME), PendingIntent.FLAG_IMMUTABLE) }
            // The restored notification keeps only its title, text, flags and content intent, with
            // a fixed small icon and the channel "device". Android keeps a posted notification
            // whole while the app's process is gone. The content intent is rebuilt as an immutable
            // activity PendingIntent whose request code is the notification id, whatever kind of
            // PendingIntent it was before.
            val n = Notification.Builder(app, "device").setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(f[2]).setContentText(f[3])
                .setContentIntent(open).build().apply { flags = f[4].toInt() }
            notificationManager().notify(f[0].ifEmpty { null }, f[1].toInt(), n)
        }
        syncShade { }
    }

    private fun step(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> tap(rest)
            "type" -> type(rest)
            "wait" -> pump((rest.toDoubleOrNull() ?: throw StepFailed("wait SECONDS")).times(1000).toLong())
            "screen" -> Unit
            "shot" -> shot(File(rest.ifEmpty { throw StepFailed("shot FILE.png") }))
            "scroll" -> onScreen().onAllNodes(hasScrollAction())[0].performTouchInput { if (rest == "up") swipeDown() else swipeUp() }
            "allow-vpn", "deny-vpn" -> answer(true, word.startsWith("allow"))
            "allow-notifications", "deny-notifications" -> answer(false, word.startsWith("allow"))
            "push" -> push(rest)
            "push-token" -> messaging { it.onNewToken(rest.ifEmpty { throw StepFailed("push-token VALUE") }) }
            "notifications" -> posted.values.ifEmpty { println("  (no notifications)"); emptyList() }.forEach { println("  " + describe(it)) }
            "tap-notification" -> tapNotification()
            "back" -> back()
            "open-app" -> openApp()
            else -> throw StepFailed("unknown step: $line")
        }
    }

    // ---- the app's activity and services, as Android runs them

    private fun launcherIntent() = app.packageManager.getLaunchIntentForPackage(pkg) ?: throw StepFailed("the app has no launcher activity")

    /** The launcher icon: brings the app to the front, or starts its launcher activity. */
    private fun openApp() {
        val a = activity
        if (a != null && state == "stopped") { a.restart().resume(); state = "resumed" } else if (a == null) launch(launcherIntent())
    }

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        activity = Robolectric.buildActivity(cls, intent).setup()
        state = "resumed"
    }

    /** An intent the app (or a notification) started: the app's own activity gets it, anything else is shown. */
    private fun startActivity(intent: Intent) {
        if (intent.component == vpnDialog || intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") return
        val target = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (target?.packageName != pkg) { println("[system] the app opened: ${intent.action ?: ""} ${intent.dataString ?: target ?: ""}".trim()); return }
        val a = activity
        // Any running activity of the target's class gets onNewIntent here, whatever its launch
        // mode. Android does that only for singleTop, singleTask or singleInstance activities, or
        // when the intent has FLAG_ACTIVITY_SINGLE_TOP; otherwise it creates a new instance.
        if (a != null && a.get().javaClass.name == target.className && !a.get().isFinishing) {
            if (state == "stopped") a.restart() else if (state == "resumed") a.pause()
            a.newIntent(intent).resume() // singleTop: onNewIntent, then back in front
            state = "resumed"
        } else {
            a?.apply { if (state == "resumed") pause(); if (state != "stopped") stop(); destroy() }
            launch(Intent(intent).setComponent(target))
        }
    }

    private fun service(intent: Intent, start: Boolean) {
        val target = intent.component ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) }
        if (target?.packageName != pkg) { println("[system] the app ${if (start) "started" else "stopped"} a service outside it: $intent"); return }
        val name = target.className
        if (start) {
            @Suppress("UNCHECKED_CAST")
            val c = services.getOrPut(name) { println("[service] ${name.substringAfterLast('.')} started"); Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create() }
            // The start id here counts up across every service of the process, while Android
            // numbers start requests separately for each service. The flags passed are 0, so
            // onStartCommand never sees a redelivery or retry flag.
            c.withIntent(intent).startCommand(0, ++startId)
        } else services.remove(name)?.let { it.destroy(); println("[service] ${name.substringAfterLast('.')} stopped") }
    }

    /** What the system does between the app's moves: runs the services and activities it started, shows system dialogs. */
    private fun route() {
        val sa = shadowOf(app)
        while (true) service(sa.nextStartedService ?: break, true)
        while (true) service(sa.nextStoppedService ?: break, false)
        services.entries.removeIf { (name, c) -> shadowOf(c.get()).isStoppedBySelf.also { if (it) { c.destroy(); println("[service] ${name.substringAfterLast('.')} stopped") } } }
        while (true) startActivity(sa.nextStartedActivity ?: break)
        val a = activity?.get() ?: return
        if (a.isFinishing) { activity!!.apply { if (state == "resumed") pause(); if (state != "stopped") stop() }.destroy(); activity = null; state = "none"; return }
        val sh = shadowOf(a)
        while (true) {
            val r = sh.nextStartedActivityForResult ?: break
            // not for a result (also listed here), or a permission prompt (shown from lastRequestedPermission)
            if (r.requestCode < 0 || r.intent.component?.packageName == pkg || r.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") continue
            if (r.intent.component == vpnDialog) showDialog(Dialog(true, r.requestCode, emptyArray()))
            else println("[system] the app asked for a result from ${r.intent}: nothing here answers it")
        }
        val p = sh.lastRequestedPermission
        // A prompt shows for each new request the shadow records, even when every permission asked
        // for is already granted or the user has denied it twice. Android answers such requests at
        // once, without a dialog.
        if (p != null && p !== answeredPermission) { answeredPermission = p; showDialog(Dialog(false, p.requestCode, p.requestedPermissions)) }
    }

    private fun showDialog(d: Dialog) {
        dialog = d
        if (state == "resumed") { activity!!.pause(); state = "paused" }
    }

    private fun answer(vpn: Boolean, allow: Boolean) {
        if (!vpn && dialog == null) return notificationSetting(allow)
        val d = dialog?.takeIf { it.vpn == vpn } ?: throw StepFailed("no VPN consent dialog on the screen")
        dialog = null
        val a = activity!!
        if (vpn) {
            if (allow) { consent.createNewFile(); ShadowVpnService.setPrepareResult(null) }
            shadowOf(a.get()).callOnActivityResult(d.requestCode, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
        } else {
            if (allow) {
                shadowOf(app).grantPermissions(*d.permissions)
                if (NOTIFY in d.permissions) {
                    notifyGrant.createNewFile()
                    shadowOf(notificationManager()).setNotificationsEnabled(true)
                }
            }
            a.get().onRequestPermissionsResult(d.requestCode, d.permissions, IntArray(d.permissions.size) { if (allow) 0 else -1 })
        }
        if (state == "paused") { a.resume(); state = "resumed" }
    }

    /** Without a prompt on the screen: Settings > Apps > Ninja Cat VPN > Notifications, and back to the app. */
    private fun notificationSetting(allow: Boolean) {
        val a = activity
        if (state == "resumed") a!!.pause().stop()
        if (allow) { shadowOf(app).grantPermissions(NOTIFY); notifyGrant.createNewFile() } else { shadowOf(app).denyPermissions(NOTIFY); notifyGrant.delete() }
        shadowOf(notificationManager()).setNotificationsEnabled(allow)
        println("[system] Settings > Apps > Ninja Cat VPN > Notifications: ${if (allow) "allowed" else "not allowed"}")
        if (state == "resumed") a!!.restart().resume()
    }

    private fun back() {
        val a = activity?.takeIf { state == "resumed" } ?: throw StepFailed("the app is not in front")
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { return it.onBackPressed() } // a dialog's window has the back key first
        val dispatcher = (a.get() as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher
        // With no enabled callback, this moves any activity to the background, including one that
        // is not the launcher's root activity. Android would finish such an activity instead.
        if (dispatcher != null && dispatcher.hasEnabledCallbacks()) dispatcher.onBackPressed()
        else { a.pause().stop(); state = "stopped" } // Android 12+: back on the launcher's root activity moves it to the background
    }

    // ---- Firebase's part: its servers deliver messages and tokens to the app's messaging service

    private fun messaging(block: (FirebaseMessagingService) -> Unit) {
        val info = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(pkg), 0).firstOrNull()
            ?: throw StepFailed("the app has no Firebase messaging service")
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<out Service>).create()
        block(c.get() as FirebaseMessagingService)
        c.destroy()
    }

    private fun push(args: String) {
        val data = Regex("""(\w+)=(.*?)(?=\s+\w+=|$)""").findAll(args).associate { it.groupValues[1] to it.groupValues[2] }
        if (data.isEmpty()) throw StepFailed("push id=.. title=.. body=..")
        val message = RemoteMessage.Builder("$pkg@fcm.googleapis.com").setMessageId(UUID.randomUUID().toString())
            .setData(data.mapKeys { if (it.key == "id") "notification_id" else it.key }).build()
        messaging { it.onMessageReceived(message) }
    }

    private fun tapNotification() {
        val last = posted.values.lastOrNull() ?: throw StepFailed("no notification posted")
        val n = last.notification
        if (n.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager().cancel(last.tag, last.id)
        (n.contentIntent ?: throw StepFailed("the notification opens nothing")).send()
    }

    /** Keeps [posted] in the order the notifications were posted; [new] sees each one posted or updated since. */
    private fun syncShade(new: (StatusBarNotification) -> Unit) {
        val active = shadowOf(notificationManager()).activeNotifications.associateBy { "${it.tag}:${it.id}" }
        posted.keys.retainAll(active.keys)
        for ((key, n) in active) if (posted[key]?.notification !== n.notification) {
            // Here a foreground-service notification still enters the shade without the
            // notification permission. Android 13 and later show it only in the task manager, not
            // in the notification drawer.
            val shown = notifyGrant.exists() || n.notification.flags and Notification.FLAG_FOREGROUND_SERVICE != 0
            if (!shown) { notificationManager().cancel(n.tag, n.id); println("  [system] a notification was not shown: the app may not post notifications"); continue }
            posted.remove(key); posted[key] = n; new(n)
        }
    }

    private fun notificationManager() = app.getSystemService(NotificationManager::class.java)!!

    private fun describe(n: StatusBarNotification): String {
        val e = n.notification.extras
        return "[notification] ${e.getCharSequence("android.title") ?: ""} | ${e.getCharSequence("android.text") ?: ""}"
    }

    // ---- the screen

    private fun onScreen(): ComposeTestRule {
        if (dialog != null) throw StepFailed("a system dialog is in front: ${dialog!!.text}")
        if (state != "resumed") throw StepFailed("the app is not in front (open-app)")
        return compose
    }

    /** The node a person means by [text]: its exact text or icon description (scrolling the lists to it), else a part of one. */
    private fun find(text: String, extra: SemanticsMatcher? = null): SemanticsNodeInteraction {
        val rule = onScreen()
        val modal = rule.onAllNodes(isDialog()).fetchSemanticsNodes(false).isNotEmpty() // an open dialog: only it takes touches
        fun lookup(exact: Boolean, shownOnly: Boolean): SemanticsNodeInteraction? {
            val m = (hasText(text, substring = !exact, ignoreCase = !exact) or hasContentDescription(text, substring = !exact, ignoreCase = !exact))
                .let { if (extra != null) it and extra else it }.let { if (modal) it and hasAnyAncestor(isDialog()) else it }
            for (matcher in listOf(m and hasClickAction(), m)) {
                val all = rule.onAllNodes(matcher)
                val n = all.fetchSemanticsNodes(atLeastOneRootRequired = false).size
                val i = (0 until n).firstOrNull { runCatching { all[it].assertIsDisplayed() }.isSuccess } ?: if (shownOnly || n == 0) continue else 0
                if (n > 1) println("  ($n match \"$text\": taking the first${if (shownOnly) " shown" else ""})")
                return all[i]
            }
            return null
        }
        lookup(true, true)?.let { return it }
        // not on the screen: a person scrolls the lists to it (down, then up)
        val lists = rule.onAllNodes(hasScrollAction())
        for (i in 0 until lists.fetchSemanticsNodes(false).size) for (down in listOf(true, false)) for (swipe in 1..30) {
            val before = screen()
            lists[i].performTouchInput { if (down) swipeUp() else swipeDown() }
            pump(300)
            lookup(true, true)?.let { return it }
            if (screen() == before) break
        }
        return lookup(false, true) ?: lookup(true, false) ?: lookup(false, false) ?: throw StepFailed("no \"$text\" on the screen")
    }

    private fun tap(text: String) {
        val d = dialog
        if (d != null) {
            val yes = if (d.vpn) "ok" else "allow"
            val no = if (d.vpn) "cancel" else "don't allow"
            when (text.lowercase()) { yes -> return answer(d.vpn, true); no -> return answer(d.vpn, false) }
        }
        val xy = Regex("""(\d+),\s*(\d+)""").matchEntire(text)
        if (xy != null) { // a place on the screen, in dp from its top left corner
            val (x, y) = xy.destructured
            onScreen().onAllNodes(isRoot())[0].performTouchInput { click(Offset(x.toFloat() * density, y.toFloat() * density)) }
            return
        }
        val node = find(text)
        if (!tapPart(node, text)) node.performClick()
    }

    /** TEXT is a part of a longer text in [node] (a link in a sentence): taps that part where it shows. */
    private fun tapPart(node: SemanticsNodeInteraction, text: String): Boolean {
        val n = node.fetchSemanticsNode()
        val own = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (own.any { it.equals(text, ignoreCase = true) }) return false
        val bounds = n.boundsInRoot
        val texts = compose.onAllNodes(hasText(text, substring = true, ignoreCase = true), useUnmergedTree = true)
        for (i in 0 until texts.fetchSemanticsNodes(false).size) {
            val t = texts[i].fetchSemanticsNode()
            val whole = t.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: continue
            val at = whole.indexOf(text, ignoreCase = true)
            if (at < 0 || whole.length == text.length || !bounds.overlaps(t.boundsInRoot)) continue
            val layout = mutableListOf<TextLayoutResult>()
            t.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layout)
            val box = layout.firstOrNull()?.getBoundingBox(at + text.length / 2) ?: continue
            texts[i].performTouchInput { click(box.center) }
            return true
        }
        return false
    }

    private fun type(args: String) {
        val at = args.lastIndexOf(" into ")
        val text = if (at < 0) args else args.substring(0, at)
        val field = if (at < 0) onScreen().onNode(isFocused() and hasSetTextAction()) else find(args.substring(at + 6).trim(), hasSetTextAction())
        field.performClick()
        field.performTextClearance()
        field.performTextInput(text)
    }

    private fun shot(file: File) {
        val a = activity?.takeIf { state != "stopped" } ?: throw StepFailed("the app is not on the screen")
        val bitmap = runBlocking { a.get().window.decorView.captureToBitmap() }.copy(Bitmap.Config.ARGB_8888, true)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> // its window over the dimmed page, centred as the window manager puts it
            val over = runBlocking { d.window!!.decorView.captureToBitmap() }
            // The dim and the centred placement are fixed here, while Android takes a dialog's dim
            // amount and gravity from its window's attributes.
            Canvas(bitmap).apply { drawColor(0x52000000); drawBitmap(over, (bitmap.width - over.width) / 2f, (bitmap.height - over.height) / 2f, null) }
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[shot] ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    /** Lets [ms] of real time pass on the device: its main looper, the Compose clock, the app's threads. */
    private fun pump(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, 50)
            Thread.sleep(slice)
            if (state == "resumed" || state == "paused") compose.mainClock.advanceTimeBy(slice)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            route()
            left -= slice
        }
    }

    private fun busy() = Thread.getAllStackTraces().keys.any { (it.name.startsWith("DefaultDispatcher-worker") || it.name.startsWith("OkHttp")) && it.state == Thread.State.RUNNABLE }

    /** Runs the device until the screen has stood still for half a second and no network call is under way (15 s at most). */
    private fun settle() {
        var last = snapshot()
        var still = 0
        var total = 0
        while ((still < 500 || busy()) && total < 15_000) {
            pump(50)
            total += 50
            val now = snapshot()
            if (now == last) still += 50 else { last = now; still = 0 }
        }
    }

    private fun snapshot() = screen() + shadowOf(notificationManager()).size() + ShadowToast.shownToastCount() + dialog?.text

    private fun screen(): String = when {
        state == "stopped" || activity == null -> "  (home screen: the app is in the background; open-app or tap-notification brings it back)\n"
        else -> runCatching { Screen.print(compose) }.getOrElse { "  (the screen can't be read: $it)\n" } +
            (dialog?.let { "  [system dialog] ${it.text}\n" } ?: "")
    }

    /** Prints the screen (unless it is as last printed) and what the system posted since the last step. */
    private fun report(full: Boolean = false) {
        val now = screen()
        if (full || now != shown) print(now) else println("  (screen unchanged)")
        shown = now
        syncShade { println("  " + describe(it)) }
        val count = ShadowToast.shownToastCount()
        if (count > toasts) println("  [toast] ${ShadowToast.getTextOfLatestToast()}")
        toasts = count
    }
}
