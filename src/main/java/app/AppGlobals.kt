package app

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import app.settings.SettingsAction
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Process-wide push state: the application context, the FCM token, the user's push switch and the
 * POST_NOTIFICATIONS grant. Also known in the code as PushManager and PushRegistry.
 */
object AppGlobals {
    lateinit var appContext: Context

    // The user's push switch, kept in the "push" preferences under "enabled"
    @JvmField
    val notificationsEnabled: MutableState<Boolean> = mutableStateOf(true)

    // Invoked for every received push message
    @JvmField
    var pendingAction: SettingsAction? = null

    var token: String? = null
        private set
    var onTokenChanged: () -> Unit = {}
    var onNotificationOpened: (String) -> Unit = {}

    // State, so the About page's switch row follows a grant changed in the system settings
    private var permissionGranted by mutableStateOf(false)

    // Safe to call again: creating an existing channel changes nothing, and the state is read afresh
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        refreshPermissions()
        // The channel NinjaCatMessagingService posts to
        val channel = NotificationChannel("notifications", "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager().createNotificationChannel(channel)
    }

    @JvmStatic
    fun setPushToken(token: String) {
        this.token = token
        onTokenChanged()
    }

    // False when the user has switched the notifications channel off in the system settings
    @JvmStatic
    fun isNotificationSupported(): Boolean =
        notificationManager().getNotificationChannel("notifications")?.importance != NotificationManager.IMPORTANCE_NONE

    @JvmStatic
    fun refreshPermissions() {
        permissionGranted = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        // Until the user uses the switch, push is on exactly when the system lets the app notify, so
        // MainActivity asks for the permission on the first launch.
        notificationsEnabled.value = appContext.getSharedPreferences("push", Context.MODE_PRIVATE)
            .getBoolean("enabled", permissionGranted)
    }

    fun hasPermission(): Boolean = permissionGranted

    private fun notificationManager() =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Asks Firebase for the token. Without a configured FirebaseApp, tokens only come through
    // NinjaCatMessagingService.onNewToken.
    @JvmStatic
    fun start() {
        if (FirebaseApp.getApps(appContext).isEmpty()) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { setPushToken(it) }
    }
}
