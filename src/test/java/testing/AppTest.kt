package testing

import android.graphics.Bitmap
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.view.captureToBitmap
import app.settings.MainViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melsarix.cat.vpn.ui.MainActivity
import server.ApiServer
import java.io.File

/** The app as a person starts it (MainActivity on Robolectric) against the API server stand-in on a free port. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class, androidx.compose.ui.test.ExperimentalTestApi::class)
abstract class AppTest {
    val server = PaidServer().apply { start() }

    init { // lifecycle keeps its view-model factory, with the first test's Application, in a static: each test's app gets its own
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    // effects on a queued test dispatcher: a coroutine of a composition scope that comes back from another
    // thread must not run the frame there
    @get:Rule val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    val vm: MainViewModel get() = rule.activity.viewModelDelegate.value as MainViewModel

    @Before fun pointTheAppAtTheServer() = rule.runOnUiThread { vm.api.baseUrl = server.baseUrl; vm.publicIpUrl = server.baseUrl + "/ip" }

    @After fun stopTheServer() = server.stop()

    fun tap(text: String) = rule.onNodeWithText(text).performClick()

    fun type(text: String, into: String) = rule.onNode(hasSetTextAction() and hasText(into)).performTextInput(text)

    /** Waits until [count] nodes show exactly [text]. */
    fun waitFor(text: String, count: Int = 1, timeoutMs: Long = 10_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().size >= count }

    /** Signs in through the Account page's card with the code the server "mails"; [shows] is on the page that follows. */
    fun signIn(email: String, shows: String = email) {
        requestCode(email)
        type(server.lastCode(email)!!, "000000") // six characters send it by themselves
        waitFor(shows)
    }

    /** The Account page's card: the address, the terms box, Send code; waits for the code step. */
    fun requestCode(email: String) {
        tap("Account")
        type(email, "email@example.com")
        acceptTerms()
        tap("Send code")
        waitFor("Code from email")
    }

    fun acceptTerms() = rule.onNodeWithContentDescription("Accept the terms").performClick()

    fun screenshot(name: String) {
        rule.waitForIdle()
        val bitmap = runBlocking { rule.activity.window.decorView.captureToBitmap() }
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The API server stand-in, with the accounts that a test makes paid: only this test code answers "active". */
class PaidServer : ApiServer(0) {
    val paid: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    override fun status(email: String) = if (email in paid) "active" else super.status(email)
}
