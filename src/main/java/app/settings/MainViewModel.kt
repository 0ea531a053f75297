/*
 * Holds the state behind the settings screens of a VPN client and the calls that change it:
 * sign-in by e-mail code or by login, the account session, the server list, the notification inbox
 * with paging, and starting and stopping the tunnel service. Screens read Compose state fields,
 * and the session token and e-mail are kept in SecureStorage prefs. saveSession starts a session
 * and clearSession ends one; handleDisconnected, logout, and an UnauthorizedException in refreshMe
 * or refreshNotifications all lead to clearSession. A tab or notification requested while signed
 * out is remembered and replayed at the end of saveSession. Coroutines launched in init feed the
 * connection state, traffic totals and logs.
 */
package app.settings

import android.app.Application
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.ApiException
import api.AppNotification
import api.DeviceConfig
import api.DeviceLimitException
import api.DeviceLimitResult
import api.UnauthorizedException
import data.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.ApiClient
import app.AppGlobals as PushManager
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import ru.melsarix.cat.vpn.R
import ru.melsarix.cat.vpn.bg.NinjaCatVpnService

class MainViewModel(application: Application) : AndroidViewModel(application) {
    var job: Job? = null

    /**
     * Its baseUrl is replaced from the api_base_url string resource in the init block below,
     * before any request in this class is launched.
     */
    val api = ApiClient(9)
    // Where fetchPublicIp asks; the string resource public_ip_url sets it (on this machine the server stand-in's /ip).
    var publicIpUrl = "https://api.ipify.org?format=json"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * the second init block launches refreshMeTask. Both URLs are therefore set before the first
     * request.
     */
    init {
        api.baseUrl = application.getString(R.string.api_base_url)
        publicIpUrl = application.getString(R.string.public_ip_url)
    }
    @JvmField val storage = SecureStorage(application)

    /**
     * Keyed by region. saveSession and refreshMe replace it as a whole, and selectFirstServer and
     * getServerList read it.
     */
    @JvmField val servers = mutableStateOf(emptyMap<String, DeviceConfig>())
    @JvmField val selectedSection = mutableStateOf(SettingsSection.VPN)
    private val notifications = mutableStateOf(emptyList<AppNotification>())
    private val unreadCount = mutableStateOf(0)

    private val loadingNotifications = mutableStateOf(false)
    private val notificationsFetched = mutableStateOf(false)
    @JvmField val hasMoreNotifications = mutableStateOf(false)
    /**
     * Holds the id of the notification to show. openNotification sets it, and clearSession empties
     * it.
     */
    private val pendingNotice = mutableStateOf<String?>(null)

    private val loggedIn = mutableStateOf(false)
    private val email = mutableStateOf("")
    private val subscriptionStatus = mutableStateOf("")
    private val expiresAt = mutableStateOf<Instant?>(null)
    private val accountDevices = mutableStateOf<List<Any?>>(emptyList())

    /**
     * Set when login reports a device limit. replaceDevice reads its replaceToken and clears it
     * only after the replacement succeeds.
     */
    @JvmField val pendingDeviceReplace = mutableStateOf<DeviceLimitResult?>(null)
    @JvmField val authError = mutableStateOf<String?>(null)
    @JvmField val statusMessage = mutableStateOf<String?>(null)

    @JvmField val emailInput = mutableStateOf("")
    @JvmField val codeInput = mutableStateOf("")
    @JvmField val loginMethod = mutableStateOf(LoginStep.EMAIL)

    private val authInProgress = mutableStateOf(false)
    @JvmField val lastError = mutableStateOf<String?>(null)

    /**
     * pendingTab and pendingNotificationId carry a navigation request across sign-in. saveSession
     * consumes them once, and the pending notification takes priority over the pending tab.
     */
    private var pendingTab: SettingsSection? = null
    private var pendingNotificationId: String? = null

    @JvmField val selectedServerId = mutableStateOf<String?>(null)
    private val connectionStateHolder = mutableStateOf(VpnStatus.INACTIVE)
    private val pendingReport = mutableStateOf<Any?>(null)
    @JvmField val uplinkTotal = mutableStateOf(0L)
    @JvmField val downlinkTotal = mutableStateOf(0L)
    private val pendingPurchase = mutableStateOf<Any?>(null)
    @JvmField val toastMessage = mutableStateOf<String?>(null)
    @JvmField val publicIp = mutableStateOf<Any?>(null)
    @JvmField val timeWarning = mutableStateOf<String?>(null)
    val platform = "android"
    /**
     * Key of the last push registration launched by sendDeviceReport. clearSession resets it so
     * the next sign-in registers again.
     */
    @JvmField var lastReportedKey: String? = null
    // Epoch ms until which no new code can be requested (null: no cooldown).
    @JvmField val codeCooldownUntil = mutableStateOf<Long?>(null)
    // When the running tunnel came up, null while it is down.
    @JvmField val connectedAt = mutableStateOf<Long?>(null)

    // Language the loaded notification list was fetched in
    private var notificationsLanguage: String? = null
    // Cursor for the next notification page, null when there are no more
    private var nextCursor: String? = null

    init {
        val initialToken = storage.getToken()
        val initialEmail = storage.prefs.getString("email", null)
        // A session is restored only when both token and e-mail are stored. With a token but no
        // e-mail, the view model starts logged out.
        if (initialToken != null && initialEmail != null) {
            email.value = initialEmail
            loggedIn.value = true
            viewModelScope.launch { refreshMeTask(initialToken) }
        }
        viewModelScope.launch { collectVpnStatus() }
        viewModelScope.launch { collectUplinkTotal() }
        viewModelScope.launch { collectDownlinkTotal() }
        viewModelScope.launch { collectLogs() }
        viewModelScope.launch { collectLastError() }
        viewModelScope.launch { StartTimeCollector(this@MainViewModel)() }
        viewModelScope.launch { PeriodicRefresh(this@MainViewModel)() }
        // Every push token change runs sendDeviceReport again, and its key check drops repeats.
        PushManager.onTokenChanged = { sendDeviceReport() }
        // A tapped push notification goes through openNotification, which defers it to after
        // sign-in when logged out.
        PushManager.onNotificationOpened = { id -> openNotification(id) }
        viewModelScope.launch { collectSnapshotChanges() }
        PushManager.start()
    }

    @JvmField val vpnConsentIntent = mutableStateOf<Any?>(null)

    companion object {
        // Example: manufacturer "Acme", model "X1" and release "14" give "Acme X1 — Android 14".
        // The result is sent with login as the device label.
        fun deviceDescription(): String =
            "${Build.MANUFACTURER} ${Build.MODEL} — Android ${Build.VERSION.RELEASE}"
    }

    /**
     * Clears any earlier error first, so a successful send leaves no stale message. API failures
     * are turned into text by AccountScreens.errorMessage.
     */
    suspend fun requestEmailCode(email: String) {
        setAuthError(null)
        try {
            val body = mapOf("email" to email)
            withContext(Dispatchers.IO) { api.sendCode(body) }
        } catch (e: ApiException) {
            setAuthError(AccountScreens.errorMessage(e))
        }
    }

    /**
     * Does nothing without a token. If the delete fails, the method returns before the follow-up
     * step. Removing this device's own id ends the local session through handleDisconnected.
     * Removing any other device refreshes the account so the device list updates.
     */
    suspend fun removeDevice(targetDeviceId: String) {
        val token = storage.getToken() ?: return
        setAuthError(null)
        try {
            val path = "/singbox/client/devices/$targetDeviceId"
            withContext(Dispatchers.IO) { api.delete(path, token) }
        } catch (e: ApiException) {
            setAuthError(AccountScreens.errorMessage(e))
            return
        }
        try {
            if (targetDeviceId == getDeviceUuid()) {
                handleDisconnected()
            } else {
                refreshMe(token)
            }
        } catch (e: ApiException) {
            setAuthError(AccountScreens.errorMessage(e))
        }
    }

    /**
     * Notifications need a session. When logged out, the target is remembered and the Account tab
     * is shown; saveSession switches to the remembered tab after sign-in.
     */
    fun navigateTo(tab: SettingsSection) {
        if (tab == SettingsSection.NOTIFICATIONS && !getLoggedIn()) {
            pendingTab = SettingsSection.NOTIFICATIONS
            setCurrentTab(SettingsSection.ACCOUNT)
        } else {
            setCurrentTab(tab)
        }
    }

    fun setAuthError(error: String?) {
        authError.value = error
    }

    fun setAuthInProgress(value: Boolean) {
        authInProgress.value = value
    }

    fun setNotificationsFetched(value: Boolean) {
        notificationsFetched.value = value
    }

    fun setLoadingNotifications(value: Boolean) {
        loadingNotifications.value = value
    }

    fun setPendingNotice(value: String?) {
        pendingNotice.value = value
    }

    fun setCurrentTab(value: SettingsSection) {
        selectedSection.value = value
    }

    fun setUnreadCount(value: Int) {
        unreadCount.value = value
    }

    fun setToast(value: String?) {
        toastMessage.value = value
    }

    /**
     * Passes the config text and region label to the service as extras. Android 8 and later
     * require a service started through startForegroundService to call startForeground shortly
     * afterwards.
     */
    fun startVpn(config: DeviceConfig) {
        val context = getApplication<Application>()
        val intent = Intent(context, NinjaCatVpnService::class.java).apply {
            action = "ru.melsarix.cat.vpn.action.CONNECT"
            putExtra("config", config.config)
            putExtra("region_label", config.regionLabel)
        }
        context.startForegroundService(intent)
    }

    /**
     * Every guard must pass: a token, a push token, a logged-in state, notification support,
     * notifications enabled, and permission granted. The key joins push token, locale and e-mail,
     * so changing any one of them reports again. For example, "tok|en|a@b" becomes "tok|ru|a@b"
     * after a switch to Russian. The key is stored before the registration runs, so repeated calls
     * with the same values launch only one.
     */
    fun sendDeviceReport() {
        val token = storage.getToken() ?: return
        val pushToken = PushManager.token ?: return
        if (!loggedIn.value) return
        if (!PushManager.isNotificationSupported()) return
        if (!PushManager.notificationsEnabled.value) return
        if (!PushManager.hasPermission()) return
        val locale = Localization.currentLanguage().code
        val reportKey = "$pushToken|$locale|${email.value}"
        if (reportKey == lastReportedKey) return
        lastReportedKey = reportKey
        viewModelScope.launch { RegisterPushToken(this@MainViewModel, token, pushToken, locale)() }
    }

    /**
     * Keeps the current choice while its region is still present. Otherwise it picks the
     * alphabetically smallest region key, or null when the map is empty. Example: keys {nl, de}
     * with selection fi gives de.
     */
    fun selectFirstServer() {
        val current = selectedServerId.value
        if (current != null && servers.value.containsKey(current)) return
        selectedServerId.value = servers.value.keys.sorted().firstOrNull()
    }

    /**
     * A DeviceLimitException does not set an error. Its limit goes to pendingDeviceReplace so the
     * user can choose a device for replaceDevice.
     */
    suspend fun activateDevice(login: String, password: String) {
        setAuthError(null)
        try {
            val result = api.login(login, password, getDeviceUuid(), deviceDescription(), platform)
            saveSession(result.token, result.email, result.status, result.expiresAt, result.devices, result.configs, result.unreadCount)
        } catch (e: DeviceLimitException) {
            pendingDeviceReplace.value = e.limit
        } catch (e: ApiException) {
            setAuthError(AccountScreens.errorMessage(e))
        }
    }

    /**
     * The single entry point for a new session, used by activateDevice and replaceDevice. It
     * persists token and e-mail, fills the account state, resets the sign-in form, and then
     * replays any navigation deferred while the user was logged out.
     */
    fun saveSession(
        token: String,
        userEmail: String,
        status: String,
        expiresAtText: String?,
        deviceList: List<Any?>,
        configs: List<DeviceConfig>,
        count: Int,
    ) {
        // Uses the server time offset measured by the request that produced this session.
        updateTimeWarning()
        statusMessage.value = null

        storage.prefs.edit().putString("token", token).apply()
        storage.prefs.edit().putString("email", userEmail).apply()

        email.value = userEmail
        subscriptionStatus.value = status
        // First tries Instant.parse for text ending in Z, then OffsetDateTime for text with an
        // offset such as +03:00. Null, empty or unparsable text leaves expiresAt null.
        expiresAt.value = expiresAtText?.takeIf { it.isNotEmpty() }?.let { text ->
            try {
                Instant.parse(text)
            } catch (e: DateTimeParseException) {
                try {
                    OffsetDateTime.parse(text).toInstant()
                } catch (e: DateTimeParseException) {
                    null
                }
            }
        }
        accountDevices.value = deviceList
        // If two configs share a region, associateBy keeps the last one.
        servers.value = configs.associateBy { it.region }
        selectFirstServer()
        loggedIn.value = true
        setUnreadCount(count)
        emailInput.value = ""
        codeInput.value = ""
        loginMethod.value = LoginStep.EMAIL
        setAuthInProgress(false)
        lastError.value = null
        // Must come after loggedIn and email are set, because sendDeviceReport returns early when
        // logged out and builds its key from the e-mail.
        sendDeviceReport()

        val notificationId = pendingNotificationId
        val tab = pendingTab
        // Both fields are cleared before use, so a deferred request is replayed only once.
        pendingNotificationId = null
        pendingTab = null
        if (notificationId != null) {
            openNotification(notificationId)
            return
        }
        if (tab != null) {
            setCurrentTab(tab)
        }
    }

    /**
     * Leaves the warning as it is when no offset is known. A warning is shown when the clock
     * differs by more than 60 s in either direction. The shown seconds are truncated toward zero:
     * -95 000 ms shows -95, and 60 500 ms still warns with 60.
     */
    fun updateTimeWarning() {
        val differenceMs = api.serverTimeOffsetMs ?: return
        if (abs(differenceMs) > 60_000L) {
            val differenceSeconds = differenceMs / 1000
            timeWarning.value = Localization.pick(
                "Device time is off by ${differenceSeconds}s from the server — this can silently break VPN connections. Check date & time settings (enable automatic).",
                "Время на устройстве расходится с сервером на $differenceSeconds с — это может незаметно ломать VPN-подключение. Проверьте настройки даты и времени (включите автоматическое).",
                "La hora del dispositivo difiere del servidor en ${differenceSeconds}s — esto puede romper la VPN silenciosamente. Revisa la fecha y hora (activa la automática).",
                "Die Geräteuhrzeit weicht ${differenceSeconds}s vom Server ab — das kann VPN-Verbindungen unbemerkt stören. Prüfe Datum & Uhrzeit (automatisch aktivieren).",
            )
        } else {
            timeWarning.value = null
        }
    }

    fun stopVpn() {
        val context = getApplication<Application>()
        val intent = Intent(context, NinjaCatVpnService::class.java).apply {
            action = "ru.melsarix.cat.vpn.action.DISCONNECT"
        }
        context.startService(intent)
    }

    /**
     * Builds one RegionOption per config and orders them with SubscriptionOrderComparator.
     */
    fun getServerList(): List<RegionOption> {
        return servers.value.values
            .map { RegionOption(it.region, it.regionLabel, it.regionShortLabel, it.regionFlag) }
            .sortedWith(SubscriptionOrderComparator())
    }

    /**
     * Returns the id cached in prefs once one exists. The first call builds a name-based UUID from
     * ANDROID_ID, so the same ANDROID_ID always yields the same id. A blank ANDROID_ID, or the one
     * excluded value, gets a random UUID instead. clearSession does not remove this key, so the id
     * survives sign-out.
     */
    fun getDeviceUuid(): String {
        val preferences = storage.prefs
        val cached = preferences.getString("device_uuid", null)
        if (cached != null) return cached
        val resolver = storage.application.contentResolver
        val androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() && it != "9774d56d682e549c" }
        val uuid = if (androidId != null) {
            UUID.nameUUIDFromBytes("ninja-cat-vpn:$androidId".toByteArray()).toString()
        } else {
            UUID.randomUUID().toString()
        }
        preferences.edit().putString("device_uuid", uuid).apply()
        return uuid
    }

    fun getAuthInProgress(): Boolean = authInProgress.value

    fun getNotifications(): List<AppNotification> = notifications.value

    fun getSubscriptionStatus(): String = subscriptionStatus.value

    fun getConnectionState(): VpnStatus = connectionStateHolder.value

    fun getUnreadCount(): Int = unreadCount.value

    /**
     * Stops the tunnel only while it is active or activating, then ends the session. The notice is
     * set after clearSession, which does not touch statusMessage; the next saveSession clears it.
     */
    fun handleDisconnected() {
        if (getConnectionState() == VpnStatus.ACTIVE || getConnectionState() == VpnStatus.ACTIVATING) {
            stopVpn()
        }
        clearSession()
        statusMessage.value = Localization.pick(
            "This device was disconnected from the account. Sign in again.",
            "Это устройство отключено от аккаунта. Войдите снова.",
            "Este dispositivo se desconectó de la cuenta. Inicia sesión de nuevo.",
            "Dieses Gerät wurde vom Konto getrennt. Melde dich erneut an.",
        )
    }

    fun getLoggedIn(): Boolean = loggedIn.value

    fun getEmail(): String = email.value

    fun getExpiresAt(): Instant? = expiresAt.value

    fun getAccountDevices(): List<Any?> = accountDevices.value

    fun getPendingNotice(): String? = pendingNotice.value

    fun getNotificationsFetched(): Boolean = notificationsFetched.value

    fun getLoadingNotifications(): Boolean = loadingNotifications.value

    fun setConnectionState(value: VpnStatus) {
        connectionStateHolder.value = value
    }

    /**
     * Nothing happens without a token or a cursor. Items whose id is already loaded are dropped.
     * Example: loaded [1,2,3] plus page [3,4] gives [1,2,3,4].
     */
    suspend fun loadMoreNotifications() {
        val token = storage.getToken() ?: return
        val cursor = nextCursor ?: return
        // The loadingNotifications flag also stops two page loads from running at once.
        if (loadingNotifications.value) return
        setLoadingNotifications(true)
        try {
            val page = api.fetchNotifications(token, Localization.currentLanguage().code, cursor)
            val knownIds = getNotifications().map { it.id }.toSet()
            val newItems = page.items.filter { it.id !in knownIds }
            notifications.value = getNotifications() + newItems
            nextCursor = page.nextCursor
            hasMoreNotifications.value = nextCursor != null
            setUnreadCount(page.unreadCount)
        } catch (e: Exception) {
            // a failed page load keeps the list as it is
        } finally {
            setLoadingNotifications(false)
        }
    }

    /**
     * The loaded list is used only when it was fetched in the current language; otherwise the
     * single notification is fetched. A missing token or any failure returns null.
     */
    suspend fun findNotification(id: String): AppNotification? {
        val token = storage.getToken() ?: return null
        if (notificationsLanguage == Localization.currentLanguage().code) {
            val cached = getNotifications().firstOrNull { it.id == id }
            if (cached != null) return cached
        }
        return try {
            api.fetchNotification(id, token, Localization.currentLanguage().code)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Loads the first page, which replaces the list and records its language for findNotification.
     * The fetched flag is set in finally, so it is set even when the request fails.
     */
    suspend fun refreshNotifications() {
        val token = storage.getToken()
        if (token == null || !getLoggedIn()) return
        setLoadingNotifications(true)
        try {
            val language = Localization.currentLanguage().code
            val page = api.fetchNotifications(token, language, null)
            notificationsLanguage = language
            notifications.value = page.items
            nextCursor = page.nextCursor
            hasMoreNotifications.value = nextCursor != null
            setUnreadCount(page.unreadCount)
        } catch (e: UnauthorizedException) {
            handleDisconnected()
        } catch (e: Exception) {
            // other failures keep the previous list
        } finally {
            setLoadingNotifications(false)
            setNotificationsFetched(true)
        }
    }

    /**
     * Marks everything read and sets the count to 0 before the request. On success the server's
     * unread count replaces the local one; on failure the local change stays.
     */
    suspend fun markAllNotificationsRead() {
        val token = storage.getToken() ?: return
        notifications.value = getNotifications().map { it.copy(read = true) }
        setUnreadCount(0)
        runCatching { withContext(Dispatchers.IO) { api.markAllRead(token) } }
            .onSuccess { setUnreadCount(it.unreadCount) }
    }

    /**
     * Decrements the count only for a loaded, still-unread item, never below 0. The request is
     * sent even when the id is not in the loaded list, and on success the server count replaces
     * the local one.
     */
    suspend fun markNotificationRead(id: String) {
        val token = storage.getToken() ?: return
        val index = getNotifications().indexOfFirst { it.id == id }
        if (index >= 0 && !getNotifications()[index].read) {
            val updated = getNotifications().toMutableList()
            updated[index] = updated[index].copy(read = true)
            notifications.value = updated
            setUnreadCount(max(0, getUnreadCount() - 1))
        }
        runCatching {
            val path = "/singbox/client/notifications/$id/read"
            withContext(Dispatchers.IO) { api.post(path, token) }
        }.onSuccess { setUnreadCount(it.unreadCount) }
    }

    /**
     * When logged out, stores both the id and the Notifications tab and shows Account. saveSession
     * later calls this again with the stored id.
     */
    fun openNotification(id: String) {
        if (!getLoggedIn()) {
            pendingNotificationId = id
            pendingTab = SettingsSection.NOTIFICATIONS
            setCurrentTab(SettingsSection.ACCOUNT)
            return
        }
        setCurrentTab(SettingsSection.NOTIFICATIONS)
        setPendingNotice(id)
    }

    /**
     * Removes only token and e-mail from prefs, so device_uuid is kept. statusMessage and
     * timeWarning are not cleared here.
     */
    fun clearSession() {
        storage.prefs.edit().remove("token").remove("email").apply()
        loggedIn.value = false
        email.value = ""
        subscriptionStatus.value = ""
        expiresAt.value = null
        accountDevices.value = emptyList()
        servers.value = emptyMap()
        selectedServerId.value = null
        notifications.value = emptyList()
        nextCursor = null
        hasMoreNotifications.value = false
        setNotificationsFetched(false)
        notificationsLanguage = null
        setPendingNotice(null)
        setUnreadCount(0)
        lastReportedKey = null
        emailInput.value = ""
        codeInput.value = ""
        loginMethod.value = LoginStep.EMAIL
        setAuthInProgress(false)
        lastError.value = null
    }

    /**
     * wasActive is read before the status is overwritten. The tunnel is stopped only when the
     * status changes from "active" to something else while the tunnel is active or activating.
     * Example: "active" to "expired" stops the VPN and shows a toast, while "expired" to "expired"
     * does nothing. An UnauthorizedException ends the session; any other failure is logged and the
     * state is left unchanged.
     */
    suspend fun refreshMe(token: String) {
        try {
            val me = withContext(Dispatchers.IO) { api.fetchMe(token) }
            updateTimeWarning()
            val wasActive = getSubscriptionStatus() == "active"
            subscriptionStatus.value = me.status
            expiresAt.value = me.expiresAt?.takeIf { it.isNotEmpty() }?.let { text ->
                try {
                    Instant.parse(text)
                } catch (e: DateTimeParseException) {
                    try {
                        OffsetDateTime.parse(text).toInstant()
                    } catch (e: DateTimeParseException) {
                        null
                    }
                }
            }
            accountDevices.value = me.devices
            setUnreadCount(me.unreadCount)
            sendDeviceReport()
            servers.value = me.configs.associateBy { it.region }
            selectFirstServer()
            if (wasActive && me.status != "active" &&
                (getConnectionState() == VpnStatus.ACTIVE || getConnectionState() == VpnStatus.ACTIVATING)
            ) {
                stopVpn()
                setToast(
                    Localization.pick(
                        "Subscription inactive — VPN disconnected.",
                        "Подписка неактивна — VPN отключён.",
                        "Suscripción inactiva — VPN desconectada.",
                        "Abo inaktiv — VPN getrennt.",
                    )
                )
            }
        } catch (e: UnauthorizedException) {
            handleDisconnected()
        } catch (e: Exception) {
            Log.e("NinjaCatBox", "refreshMe: failed: ${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * Needs the limit kept by activateDevice. The limit is cleared before saveSession runs. On an
     * API error it stays, so another device can be chosen.
     */
    suspend fun replaceDevice(oldDeviceUuid: String) {
        val limit = pendingDeviceReplace.value ?: return
        setAuthError(null)
        try {
            val body = mapOf("replace_token" to limit.replaceToken, "old_device_uuid" to oldDeviceUuid)
            val result = withContext(Dispatchers.IO) { api.replaceDevice(body) }
            pendingDeviceReplace.value = null
            saveSession(result.token, result.email, result.status, result.expiresAt, result.devices, result.configs, result.unreadCount)
        } catch (e: ApiException) {
            setAuthError(AccountScreens.errorMessage(e))
        }
    }

    /** After a language change: the time warning in the new language, report the new locale and reload the inbox in it. */
    fun refresh() {
        updateTimeWarning()
        sendDeviceReport()
        viewModelScope.launch { refreshNotifications() }
    }

    /** A log line of the running tunnel. */
    fun acceptText(text: String) {
        Log.i("NinjaCatBox", text)
    }

    /**
     * The default token is read when logout is called. The tunnel is stopped before the session is
     * cleared.
     */
    suspend fun logout(token: String? = storage.getToken()) {
        // The local session ends even when the server can't be reached.
        if (token != null) runCatching { api.logout(token) }
        if (getConnectionState() == VpnStatus.ACTIVE || getConnectionState() == VpnStatus.ACTIVATING) {
            stopVpn()
        }
        clearSession()
    }
}
