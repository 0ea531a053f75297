package testing

import android.graphics.Bitmap
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.view.captureToBitmap
import app.settings.MainViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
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
    val server: ApiServer = ApiServer(0).start()

    // effects on a queued test dispatcher: a coroutine of a composition scope that comes back from another
    // thread must not run the frame there
    // lifecycle keeps the first test's Application in a static (AndroidViewModelFactory's instance), and the view
    // model would get its preferences and system services: each test starts without it
    @get:Rule(order = 0) val freshViewModelFactory = object : ExternalResource() {
        override fun before() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    val vm: MainViewModel get() = rule.activity.viewModelDelegate.value as MainViewModel

    @Before fun pointTheAppAtTheServer() = rule.runOnUiThread { vm.api.baseUrl = server.baseUrl; vm.publicIpUrl = server.baseUrl + "/ip" }

    @After fun stopTheServer() = server.stop()

    fun tap(text: String) = rule.onNodeWithText(text).performClick()

    fun type(text: String, into: String) = rule.onNode(hasSetTextAction() and hasText(into)).performTextInput(text)

    fun waitFor(text: String, timeoutMs: Long = 10_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in through the Account page's card with the code the server "mails". */
    fun signIn(email: String) {
        tap("Account")
        type(email, "email@example.com")
        // the box, left of the links in its text
        rule.onNodeWithText("I accept the Terms of Service and the Privacy Policy").performTouchInput { click(Offset(2f, centerY)) }
        tap("Send code")
        waitFor("Code from email")
        type(server.lastCode(email)!!, "000000") // six characters send it by themselves
        waitFor(email)
    }

    fun screenshot(name: String) {
        rule.waitForIdle()
        val bitmap = runBlocking { rule.activity.window.decorView.captureToBitmap() }
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
