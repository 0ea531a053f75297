/*
 * Draws the app's Compose UI: the root screen, the account page with its devices, the device-limit
 * dialog, the VPN status line and region card, and the inbox. Each composable reads MainViewModel
 * state and passes user actions back through callback objects. The private helpers action,
 * composable and effect wrap Java-style lambdas so they fit Compose's callback, content and
 * LaunchedEffect parameters. Dialog visibility lives in two kinds of state. Some is remembered
 * locally, such as signOutAsked and deviceAsked. The rest lives in the view model, such as
 * pendingDeviceReplace and pendingNotice, and each of those dialogs returns early while its value
 * is null.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.ApiException
import api.AppNotification
import api.DecodingException
import api.DeviceSummary
import api.NetworkException
import api.ServerException
import api.UnauthorizedException
import app.theme.AppColors
import app.theme.GlassEffect
import compose.BoxWithConstraintsScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The pages and parts of the main screen: root, account, device limit, inbox. */
object AccountScreens {
    /**
     * These are getters, not stored values, so every read asks AppColors again and picks up a
     * palette change on the next recomposition.
     */
    private val accent get() = AppColors.color(AppColors.accent)
    private val textPrimary get() = AppColors.color(AppColors.textPrimary)
    private val textSecondary get() = AppColors.color(AppColors.textSecondary)
    private val danger get() = AppColors.color(AppColors.danger)

    /** User text for a failed API call. */
    @JvmStatic
    fun errorMessage(e: ApiException): String = when (e) {
        is ServerException -> e.message.orEmpty()
        is NetworkException -> Localization.pick(
            "No connection to the server. Check the network.",
            "Нет связи с сервером. Проверьте сеть.",
            "Sin conexión con el servidor. Revisa la red.",
            "Keine Verbindung zum Server. Netzwerk prüfen.",
        )
        is UnauthorizedException -> Localization.pick(
            "The session has ended. Sign in again.",
            "Сессия завершена. Войдите снова.",
            "La sesión ha terminado. Inicia sesión de nuevo.",
            "Die Sitzung ist beendet. Melde dich erneut an.",
        )
        is DecodingException -> Localization.pick(
            "Unexpected answer from the server.",
            "Неожиданный ответ сервера.",
            "Respuesta inesperada del servidor.",
            "Unerwartete Antwort vom Server.",
        )
        else -> e.message.orEmpty()
    }

    /** Opens an https or mailto link in another app. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // Only ActivityNotFoundException is caught, which covers the case where no installed app
        // handles the link. Any other exception still propagates to the caller.
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
            // Activity. Android refuses to start an activity from a non-activity context without
            // it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // no app for the link: nothing to open
        }
    }

    /** A filled button in [color]. */
    @JvmStatic
    @Composable
    fun ActionButton(text: String, color: Long, onClick: () -> Unit, modifier: Modifier) {
        // The content color is always textPrimary, whatever container color is given. The color
        // argument is a palette value that AppColors.color converts, as at the call in
        // SignInPrompt.
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.color(color), contentColor = textPrimary),
        ) { Text(text) }
    }

    /** A link row: the text across the width, tappable. */
    @JvmStatic
    @Composable
    fun drawWeightedText(text: String, onClick: () -> Unit) {
        // clickable comes after fillMaxWidth and before padding. This makes the whole width
        // tappable and puts the 12dp padding inside the touch area.
        Text(
            text,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
            color = accent,
            fontSize = 15.sp,
        )
    }

    /** The "mark all read" action of the inbox header. */
    @JvmStatic
    @Composable
    fun MarkAllReadButton(text: String, onClick: () -> Unit) {
        TextButton(onClick = onClick) { Text(text, color = accent, fontSize = 13.sp) }
    }

    /** One device of the account: name, platform, regions and last seen, with its sign-out action. */
    @JvmStatic
    @Composable
    fun deviceRow(device: DeviceSummary, isThisDevice: Boolean, onSignOut: () -> Unit) {
        // The text column takes all remaining width through weight(1f), which keeps the sign-out
        // button at the end of the row.
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                val thisDevice = Localization.pick(" (this device)", " (это устройство)", " (este dispositivo)", " (dieses Gerät)")
                Text(device.deviceName + if (isThisDevice) thisDevice else "", color = textPrimary, fontSize = 15.sp)
                // listOfNotNull drops each missing part. An empty region list becomes null through
                // ifEmpty, and a null lastSeenAt adds nothing. For example, platform "android"
                // with no regions and no last-seen time gives just "android".
                val details = listOfNotNull(device.platform, device.regions.joinToString(", ").ifEmpty { null },
                    device.lastSeenAt?.let { Localization.pick("seen ", "был в сети ", "visto ", "zuletzt ") + date(it) })
                Text(details.joinToString(" · "), color = textSecondary, fontSize = 12.sp)
            }
            TextButton(onClick = onSignOut) {
                // The RowScope is passed on explicitly, along with the current composer and a
                // changed mask of 0.
                ActionButtonComposables.SignOutAltContent.invoke(this, currentComposer, 0)
            }
        }
    }

    /** A switch in the palette's accent. */
    @JvmStatic
    @Composable
    fun ToggleSwitch(on: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
        Switch(
            checked = on,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = SwitchDefaults.colors(checkedTrackColor = accent),
        )
    }

    /** The connection line at the top of the VPN page: state, region, time connected, public IP. */
    @JvmStatic
    @Composable
    fun SessionDetails(vm: MainViewModel, connected: Boolean, modifier: Modifier) {
        // The elapsed value survives recomposition and starts at 0. It is not reset on disconnect,
        // but it is only shown while connected.
        val elapsed = remember { mutableLongStateOf(0L) }
        val connectedAt = vm.connectedAt.value
        // LaunchedEffect cancels and relaunches this block whenever connected or connectedAt
        // changes, so a timer never outlives the connection it was started for. The block does
        // nothing while disconnected or before connectedAt is known.
        LaunchedEffect(connected, connectedAt) {
            if (connected && connectedAt != null) runElapsedTimer(connectedAt, elapsed)
        }
        // Keyed on connected alone, so the lookup runs once each time the state turns connected
        // and does not repeat while the connection stays up.
        LaunchedEffect(connected) {
            // a blocking lookup: off the main thread
            if (connected) withContext(Dispatchers.IO) { vm.fetchPublicIp() }
        }
        Column(modifier) {
            Text(statusText(vm.getConnectionState()), color = if (connected) accent else textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            if (connected) {
                // The region is found by matching its code against selectedServerId. With no
                // match, region is null and the line shows only the time.
                val region = vm.getServerList().firstOrNull { it.code == vm.selectedServerId.value }
                val s = elapsed.longValue
                // The value is treated as seconds. For example, s = 3725 gives 3725 / 3600 = 1,
                // 3725 / 60 % 60 = 2 and 3725 % 60 = 5, which formats as "01:02:05". Hours do not
                // wrap: 100000 gives "27:46:40".
                val time = "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
                Text(listOfNotNull(region?.let { it.flag + " " + it.label }, time).joinToString(" · "), color = textSecondary, fontSize = 13.sp)
                // AnimatedContent animates from the old IP text to the new one whenever the view
                // model's publicIp value changes, including the change from null.
                AnimatedContent(targetState = vm.publicIp.value as String?, label = "ip") { ip ->
                    AnimatedSettingText(vm).invoke(this, ip, currentComposer, 0)
                }
            }
        }
    }

    /** The region card of the VPN page: three region tiles a row. */
    @JvmStatic
    @Composable
    fun ActionCard(vm: MainViewModel, connected: Boolean, busy: Boolean, onSignInRequired: () -> Any?) {
        // The glass background is applied before padding, so the 16dp inset lies inside the glass
        // shape.
        Column(
            Modifier.fillMaxWidth().then(GlassEffect.glassBackground(Modifier, RoundedCornerShape(20.dp), null)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(Localization.pick("Region", "Регион", "Región", "Region"), color = textSecondary, fontSize = 13.sp)
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                // BoxWithConstraints supplies the available width. It is wrapped together with the
                // current density into a scope object for the region tiles content.
                SubscriptionsContent(vm, busy, connected, onSignInRequired).invoke(BoxWithConstraintsScopeImpl(this, LocalDensity.current), currentComposer, 0)
            }
        }
    }

    /** Root of the app: the settings screen, the VPN consent launcher and the device-limit dialog. */
    @JvmStatic
    @Composable
    fun MainScreen(vm: MainViewModel) {
        // The launcher is remembered across recompositions. Its activity result is handed to
        // NotificationToggleHandler.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            NotificationToggleHandler(vm, 2).invoke(it)
        }
        // The effect restarts each time vpnConsentIntent changes. It gets the launcher through
        // IntentLaunchContinuation, and null as its starting continuation.
        LaunchedEffect(vm.vpnConsentIntent.value, block = effect(IntentLaunchContinuation(vm, launcher, null)))
        SettingsScreens.AppSettingsScreen(vm, currentComposer, 0)
        // The device-limit dialog is composed only while pendingDeviceReplace holds a value.
        // deviceLimit checks this again itself.
        if (vm.pendingDeviceReplace.value != null) deviceLimit(vm)
    }

    /** The Account page: the sign-in card when signed out, else the account with its devices. */
    @JvmStatic
    @Composable
    fun AccountScreen(vm: MainViewModel) {
        // The scope is tied to this composable. Coroutines launched from it are cancelled when
        // AccountScreen leaves composition.
        val scope = rememberCoroutineScope()
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (!vm.getLoggedIn()) {
                // These three states are remembered inside the signed-out branch. They are dropped
                // on sign-in and start fresh on the next sign-out: no cooldown, terms unchecked.
                val focus = remember { FocusRequester() }
                val cooldown = remember { mutableLongStateOf(0L) }
                val termsAccepted = remember { mutableStateOf(false) }
                // The effect re-runs whenever the login method changes, so the focus step follows
                // the method now shown.
                LaunchedEffect(vm.loginMethod.value, block = effect(FocusCodeFieldEffect(vm, focus, null)))
                // A change to codeCooldownUntil cancels the running CooldownTimer and starts a new
                // one for the new deadline.
                LaunchedEffect(vm.codeCooldownUntil.value) { CooldownTimer(vm, cooldown)() }
                LoginScreenContent(vm, scope, focus, cooldown, termsAccepted).invoke(this, currentComposer, 0)
            } else {
                // The Unit key runs the block once each time the signed-in branch enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit, block = effect(SubmitCoroutine(vm, null)))
                Account(vm, scope)
            }
        }
    }

    /**
     * Account has no container of its own. Its card, labels, rows and dialogs become children of
     * AccountScreen's column, so they stack vertically and are centered by it.
     */
    @Composable
    private fun Account(vm: MainViewModel, scope: CoroutineScope) {
        val signOutAsked = remember { mutableStateOf(false) }
        val deviceAsked = remember { mutableStateOf<DeviceSummary?>(null) }
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().then(GlassEffect.glassBackground(Modifier, RoundedCornerShape(20.dp), null)).padding(20.dp)) {
            Text(vm.getEmail(), color = textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            val status = vm.getSubscriptionStatus()
            // Only the exact string "active" counts as active. Any other status, including an
            // unknown one, is drawn in danger color and gets the activate button.
            val active = status == "active"
            Text(
                Localization.pick("Subscription: ", "Подписка: ", "Suscripción: ", "Abo: ") + Localization.getStatusLabel(status),
                color = if (active) accent else danger, fontSize = 14.sp,
            )
            // The expiry time is passed through toString and then date. A value that does not
            // parse as an ISO offset time is shown unchanged.
            vm.getExpiresAt()?.let {
                Text(Localization.pick("Until ", "До ", "Hasta ", "Bis ") + date(it.toString()), color = textSecondary, fontSize = 13.sp)
            }
            if (!active) {
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = { openUrl(context, "https://service.example") },
                    colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = textPrimary),
                    content = { ActionButtonComposables.ActivateContent.invoke(this, currentComposer, 0) },
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Text(Localization.pick("Devices", "Устройства", "Dispositivos", "Geräte"), Modifier.fillMaxWidth(), color = textSecondary, fontSize = 13.sp)
        SettingsPages.ColoredContent(AppColors.muted, 1f, Modifier.padding(vertical = 6.dp))
        // With no key, the device id is read once for as long as Account stays in composition.
        val thisDevice = remember { vm.getDeviceUuid() }
        for (device in vm.getAccountDevices()) {
            // Each element is cast to DeviceSummary, so any element of another type throws
            // ClassCastException here.
            device as DeviceSummary
            // Tapping a row's sign-out action stores that device in deviceAsked, which opens the
            // confirmation dialog further down.
            deviceRow(device, device.deviceUuid == thisDevice) { deviceAsked.value = device }
        }
        // Any auth error from the view model is shown under the device list.
        vm.authError.value?.let { Text(it, color = danger, fontSize = 12.sp, textAlign = TextAlign.Center) }
        Spacer(Modifier.height(20.dp))
        TextButton(onClick = { signOutAsked.value = true }) {
            ActionButtonComposables.SignOutButtonContent.invoke(this, currentComposer, 0)
        }
        if (signOutAsked.value == true) {
            AlertDialog(
                onDismissRequest = action(SignOutDialogDismiss(signOutAsked, 12)),
                confirmButton = SettingsScreen(vm, signOutAsked).composable(),
                dismissButton = SettingsSectionContent(signOutAsked, 0).composable(),
                text = SignOutAccountText.INSTANCE.composable(),
            )
        }
        // This dialog stays open while deviceAsked is non-null. Its text compares the device
        // against getDeviceUuid read afresh, not the remembered thisDevice.
        deviceAsked.value?.let { device ->
            AlertDialog(
                onDismissRequest = action(SignOutDialogDismiss(deviceAsked, 13)),
                confirmButton = SettingsNavContent(scope, deviceAsked, device, vm).composable(),
                dismissButton = SettingsSectionContent(deviceAsked, 1).composable(),
                text = SignOutDeviceText(device.deviceUuid == vm.getDeviceUuid(), device).composable(),
            )
        }
    }

    /** The device-limit dialog: replace one of the account's devices with this one, or cancel. */
    @JvmStatic
    @Composable
    fun deviceLimit(vm: MainViewModel) {
        // The dialog returns without drawing when nothing is pending, and otherwise keeps the
        // pending value as limit for the whole dialog.
        val limit = vm.pendingDeviceReplace.value ?: return
        val scope = rememberCoroutineScope()
        // The same cancel action serves both dismissing the dialog and the Cancel button, so both
        // behave alike.
        val cancel = action(SettingsAction(vm, 0))
        AlertDialog(
            onDismissRequest = cancel,
            title = { Text(Localization.pick("Device limit reached", "Достигнут лимит устройств", "Límite de dispositivos alcanzado", "Gerätelimit erreicht")) },
            text = {
                Column {
                    Text(
                        Localization.pick(
                            "Your subscription allows ${limit.maxDevices} devices. Replace one with this device:",
                            "Подписка позволяет ${limit.maxDevices} устройств. Замените одно этим устройством:",
                            "Tu suscripción permite ${limit.maxDevices} dispositivos. Reemplaza uno por este:",
                            "Dein Abo erlaubt ${limit.maxDevices} Geräte. Ersetze eines durch dieses Gerät:",
                        ),
                    )
                    // Each device of the pending value is cast to DeviceSummary and gets its own
                    // Replace button.
                    for (device in limit.devices) {
                        device as DeviceSummary
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(device.deviceName)
                                val seen = device.lastSeenAt?.let { Localization.pick("seen ", "был в сети ", "visto ", "zuletzt ") + date(it) }
                                Text(listOfNotNull(device.platform, seen).joinToString(" · "), color = textSecondary, fontSize = 12.sp)
                            }
                            // The replacement runs in this dialog's coroutine scope. If the dialog
                            // leaves composition, for example because pendingDeviceReplace is
                            // cleared, a call still running is cancelled.
                            TextButton(onClick = { scope.launch { ReplaceDevice(vm, device)() } }) {
                                ActionButtonComposables.ReplaceContent.invoke(this, currentComposer, 0)
                            }
                        }
                    }
                    // Auth errors are shown inside the dialog as well, because the dialog covers
                    // the account page.
                    vm.authError.value?.let { Text(it, color = danger, fontSize = 12.sp) }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = cancel) { ActionButtonComposables.CancelButtonContent.invoke(this, currentComposer, 0) }
            },
        )
    }

    /** The open notification (pendingNotice): loaded, shown, marked read; closing clears pendingNotice. */
    @JvmStatic
    @Composable
    fun drawNotificationPane(vm: MainViewModel) {
        // Nothing is drawn unless a notification is pending.
        val id = vm.getPendingNotice() ?: return
        // Both states are keyed on id. Opening a different notification resets them, so the
        // previous notice is never shown under the new id.
        val notice = remember(id) { mutableStateOf<AppNotification?>(null) }
        val loaded = remember(id) { mutableStateOf(false) }
        // The load runs once per id and fills notice and loaded.
        LaunchedEffect(id) { OpenNotification(vm, id, notice, loaded)() }
        val shown = notice.value
        AlertDialog(
            onDismissRequest = action(SettingsAction(vm, 4)),
            title = { Text(shown?.title ?: "") },
            text = {
                Column {
                    // There are three cases. A loaded notice shows its date and content. Null with
                    // loaded set shows the "no longer available" text. Null before loading shows
                    // an empty column under an empty title.
                    if (shown != null) {
                        Text(date(shown.createdAt), color = textSecondary, fontSize = 12.sp)
                        Spacer(Modifier.height(8.dp))
                        StatusBannerRenderer(2, shown).invoke(currentComposer, 0)
                    } else if (loaded.value) {
                        Text(Localization.pick("This notification is no longer available.", "Это уведомление больше недоступно.",
                            "Esta notificación ya no está disponible.", "Diese Mitteilung ist nicht mehr verfügbar."))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = action(SettingsAction(vm, 5))) { Text(Localization.pick("Close", "Закрыть", "Cerrar", "Schließen")) }
            },
        )
    }

    /** The Inbox page: the sign-in prompt when signed out, else the header, the list and the open notification. */
    @JvmStatic
    @Composable
    fun NotificationsPage(vm: MainViewModel) {
        // When signed out, the page shows only the prompt and returns, so no scope or effect is
        // created.
        if (!vm.getLoggedIn()) {
            SignInPrompt(vm)
            return
        }
        val scope = rememberCoroutineScope()
        // The Unit key runs this once per entry into composition. It fetches the list if it was
        // never fetched, and otherwise runs InboxRefreshCheck.
        LaunchedEffect(Unit) { if (!vm.getNotificationsFetched()) vm.refreshNotifications() else InboxRefreshCheck(vm)() }
        Column(Modifier.fillMaxSize().padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 110.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(Localization.pick("Inbox", "Уведомления", "Avisos", "Mitteilungen"), Modifier.weight(1f),
                    color = textPrimary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                // The mark-all-read action appears only while at least one notification is unread.
                if (vm.getUnreadCount() > 0) {
                    MarkAllReadButton(Localization.pick("Mark all read", "Прочитать все", "Marcar todo leído", "Alle gelesen"),
                        action(InboxLaunchAction(0, scope, vm)))
                }
            }
            NotificationsList(vm)
        }
        // The notification pane is composed after the page content. It draws nothing unless a
        // notification is pending.
        drawNotificationPane(vm)
    }

    /** Asks to sign in first, with a button to the Account page. */
    @JvmStatic
    @Composable
    fun SignInPrompt(vm: MainViewModel) {
        Column(
            Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                Localization.pick("Sign in to see your notifications.", "Войдите, чтобы видеть уведомления.",
                    "Inicia sesión para ver tus avisos.", "Melde dich an, um deine Mitteilungen zu sehen."),
                color = textPrimary, fontSize = 16.sp, textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            ActionButton(Localization.pick("Sign in", "Войти", "Iniciar sesión", "Anmelden"), AppColors.accent, action(SettingsAction(vm, 10)), Modifier)
        }
    }

    /** The notifications, newest first, with "load more" at the end while the server has more. */
    @JvmStatic
    @Composable
    fun NotificationsList(vm: MainViewModel) {
        val scope = rememberCoroutineScope()
        // The empty-list message needs both an empty list and a completed fetch. Before the first
        // fetch, no "no notifications" text appears.
        if (vm.getNotifications().isEmpty() && vm.getNotificationsFetched()) {
            Text(Localization.pick("No notifications yet.", "Уведомлений пока нет.", "Aún no hay avisos.", "Noch keine Mitteilungen."),
                Modifier.fillMaxWidth().padding(top = 24.dp), color = textSecondary, textAlign = TextAlign.Center)
        }
        // The LazyColumn is composed even when the list is empty. InboxListContent builds its
        // items.
        LazyColumn(Modifier.fillMaxWidth()) { InboxListContent(1, scope, vm).invoke(this) }
    }

    /** A Java callback as a Kotlin one. */
    private fun action(f: () -> Any?): () -> Unit = { f() }

    /** A Java content lambda (composer, changed) as a composable. */
    private fun ((Any?, Any?) -> Any?).composable(): @Composable () -> Unit = { invoke(currentComposer, 0) }

    /** A Java suspend lambda (scope, continuation) as an effect block. */
    @Suppress("UNCHECKED_CAST")
    private fun effect(block: (Any?, Any?) -> Any?): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

    /**
     * Because this when is an expression over the enum, it must cover all five VpnStatus
     * constants. A new constant would fail to compile here until it is given a label.
     */
    private fun statusText(status: VpnStatus): String = when (status) {
        VpnStatus.ACTIVE -> Localization.pick("Connected", "Подключено", "Conectado", "Verbunden")
        VpnStatus.ACTIVATING -> Localization.pick("Connecting…", "Подключение…", "Conectando…", "Verbinde…")
        VpnStatus.DEACTIVATING -> Localization.pick("Disconnecting…", "Отключение…", "Desconectando…", "Trenne…")
        VpnStatus.REASSERTING -> Localization.pick("Reconnecting…", "Переподключение…", "Reconectando…", "Verbinde neu…")
        VpnStatus.INACTIVE -> Localization.pick("Not connected", "Не подключено", "No conectado", "Nicht verbunden")
    }

    /** An ISO-8601 time as a local date and time; other text as it is. */
    private fun date(iso: String): String = try {
        // OffsetDateTime.parse needs an offset such as Z or +03:00 in the text. The instant is
        // moved into the device's default zone and formatted as day, month, year, hours and
        // minutes.
        java.time.OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
    } catch (e: java.time.format.DateTimeParseException) {
        // Text that does not parse, including a time without an offset, is returned unchanged.
        // Only DateTimeParseException is caught.
        iso
    }
}
