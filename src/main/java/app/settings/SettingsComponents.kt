package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.AppNotification
import app.theme.AppColors

/** Small parts shared by the pages: check box, inbox row, region tile, power button, push switch row. */
object SettingsComponents {
    private val accent get() = AppColors.color(AppColors.accent)
    private val textPrimary get() = AppColors.color(AppColors.textPrimary)
    private val textSecondary get() = AppColors.color(AppColors.textSecondary)
    private val muted get() = AppColors.color(AppColors.muted)

    /** The check box of the terms line. */
    @JvmStatic
    @Composable
    fun CheckedIndicator(checked: Boolean) {
        Box(
            Modifier.size(20.dp)
                .background(if (checked) accent else Color.Transparent, RoundedCornerShape(5.dp))
                .border(1.5.dp, if (checked) accent else muted, RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.Center,
        ) {
            if (checked) Text("✓", color = textPrimary, fontSize = 13.sp)
        }
    }

    /** One notification in the inbox: unread dot, title, first line and date; tapping opens it. */
    @JvmStatic
    @Composable
    fun ListEntryRow(entry: AppNotification, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(8.dp).background(if (entry.read) Color.Transparent else accent, CircleShape))
            Column(Modifier.padding(start = 10.dp).weight(1f)) {
                Text(entry.title, color = textPrimary, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    fontWeight = if (entry.read) FontWeight.Normal else FontWeight.SemiBold)
                Text(entry.body, color = textSecondary, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Text(entry.createdAt.take(10), Modifier.padding(start = 8.dp), color = muted, fontSize = 11.sp)
        }
    }

    /** The public IP line while it is not known yet. */
    @JvmStatic
    @Composable
    fun NoValueContent(vm: MainViewModel) {
        Text(Localization.pick("IP: …", "IP: …", "IP: …", "IP: …"), color = muted, fontSize = 13.sp)
    }

    /** The public IP line. */
    @JvmStatic
    @Composable
    fun ValueContent(vm: MainViewModel, value: String) {
        Text("IP: $value", color = textSecondary, fontSize = 13.sp)
    }

    /** The push notifications row: the switch when notifications can be shown, else a link to the system settings. */
    @JvmStatic
    @Composable
    fun NotificationToggle(vm: MainViewModel, enabled: Boolean, checked: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            val label = Localization.pick("Notifications", "Уведомления", "Notificaciones", "Mitteilungen")
            Column(Modifier.weight(1f)) {
                Text(label, color = textPrimary, fontSize = 15.sp)
                if (!enabled) {
                    Text(
                        Localization.pick("Allow them in the system settings", "Разрешите их в настройках системы",
                            "Permítelas en los ajustes del sistema", "In den Systemeinstellungen erlauben"),
                        Modifier.clickable(onClick = onClick), color = accent, fontSize = 12.sp,
                    )
                }
            }
            if (enabled) AccountScreens.ToggleSwitch(checked, { NotificationToggleHandler(vm, 0).h(it) }, Modifier.semantics { contentDescription = label })
        }
    }

    /** A region tile: flag and short name; highlighted when selected, dimmed and inert when locked. */
    @JvmStatic
    @Composable
    fun RegionItem(region: RegionOption, selected: Boolean, locked: Boolean, modifier: Modifier, onClick: () -> Unit) {
        val shape = RoundedCornerShape(14.dp)
        Column(
            modifier
                .alpha(if (locked) 0.4f else 1f)
                .background(if (selected) accent.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.04f), shape)
                .border(1.dp, if (selected) accent else Color.White.copy(alpha = 0.08f), shape)
                .selectable(selected, enabled = !locked, onClick = onClick)
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(region.flag, fontSize = 22.sp)
            Text(region.shortLabel, color = if (selected) textPrimary else textSecondary, fontSize = 13.sp,
                maxLines = 1, textAlign = TextAlign.Center)
        }
    }

    /** The round power button, [size] dp: its colour and word follow [status]; it pulses while busy or connected,
     * and while busy a thin bar under its word dips and fills (ProgressAnimator). */
    @JvmStatic
    @Composable
    fun VpnStatusButton(status: VpnStatus, busy: Boolean, onClick: () -> Unit, size: Float, modifier: Modifier) {
        val pulse = remember { Animatable(0f) }
        LaunchedEffect(status, busy) {
            when {
                busy -> pulse.pulseLoop(true)
                status == VpnStatus.ACTIVE -> pulse.pulseLoop(false)
                else -> pulse.snapTo(0f)
            }
        }
        val on = status == VpnStatus.ACTIVE
        val color = if (on || busy) accent else muted
        Box(modifier.size(size.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.size(size.dp).scale(1f + 0.12f * pulse.value).background(color.copy(alpha = 0.25f * pulse.value), CircleShape))
            Column(
                Modifier.size(size.dp).background(color.copy(alpha = if (on) 1f else 0.3f), CircleShape)
                    .border(2.dp, color, CircleShape).clickable(onClick = onClick),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                LoginViews.BoltIcon(AppColors.textPrimary, size * 0.3f, null)
                val word = when {
                    busy -> "…"
                    on -> Localization.pick("Disconnect", "Отключить", "Desconectar", "Trennen")
                    else -> Localization.pick("Connect", "Подключить", "Conectar", "Verbinden")
                }
                Text(word, color = textPrimary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                if (busy) {
                    val bar = remember { Animatable(1f) }
                    LaunchedEffect(Unit) { ProgressAnimator(bar)() }
                    LinearProgressIndicator({ bar.value }, Modifier.padding(top = 6.dp).width((size * 0.4f).dp).height(2.dp),
                        color = textPrimary, trackColor = Color.Transparent)
                }
            }
        }
    }

    /** The colours of the sign-in card's text fields: no fill, the palette's text and accent. */
    @JvmStatic
    @Composable
    fun textFieldColors(): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = textPrimary,
        unfocusedTextColor = textPrimary,
        focusedContainerColor = Color.White.copy(alpha = 0.05f),
        unfocusedContainerColor = Color.White.copy(alpha = 0.05f),
        cursorColor = accent,
        focusedIndicatorColor = accent,
        unfocusedIndicatorColor = muted,
        focusedPlaceholderColor = textSecondary,
        unfocusedPlaceholderColor = textSecondary,
    )
}
