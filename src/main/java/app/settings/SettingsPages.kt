/*
 * Compose bodies for the settings screen's layers and pages, marked @JvmStatic so Java code can
 * call them as static methods. The background and header layers are pure decoration. The VPN page
 * reads the connection state from the view model on each composition, derives a busy flag and
 * hands both to SubscriptionsContent inside a BoxWithConstraints. The About page is a scrolling
 * column of language buttons, the notification row and link rows, each link running
 * SupportLinkAction with its own index, separated by the divider helpers defined at the end.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppGlobals
import app.theme.AppColors
import compose.BoxWithConstraintsScopeImpl

/** The bodies of SettingsScreens' layers and pages that need Kotlin (SettingsScreens.java hands its calls on to these). */
object SettingsPages {
    /**
     * Getters, so every use converts the palette entry afresh.
     */
    private val accent get() = AppColors.color(AppColors.accent)
    private val textPrimary get() = AppColors.color(AppColors.textPrimary)
    private val textSecondary get() = AppColors.color(AppColors.textSecondary)

    /** The screen's background: the palette's dark colour fading darker, with a dot grid in a corner. */
    @JvmStatic
    @Composable
    fun BackgroundLayer(modifier: Modifier) {
        val background = AppColors.color(AppColors.background)
        // Vertical gradient from the palette background at the top to black at the bottom, with
        // the dot grid drawn over it.
        Box(modifier.fillMaxSize().background(Brush.verticalGradient(listOf(background, Color.Black)))) {
            // Six columns by four rows of dots, 14 dp apart, in the top-end corner, inset by 28
            // dp.
            RowContent(6, 4, Alignment.TopEnd, 14f, Modifier.padding(28.dp))
        }
    }

    /** The glow behind the power button (it stays behind every page). */
    @JvmStatic
    @Composable
    fun HeaderLayer(modifier: Modifier) {
        // A fixed 280 dp disc: the accent at 22% opacity in the centre, fading to transparent at
        // the rim.
        Box(modifier.size(280.dp).background(Brush.radialGradient(listOf(accent.copy(alpha = 0.22f), Color.Transparent)), CircleShape))
    }

    /** The VPN page: the dashboard (SubscriptionsContent) with the power button, regions and session line. */
    @JvmStatic
    @Composable
    fun SubscriptionsAndSessions(vm: MainViewModel, onSignInRequired: () -> Any?) {
        val status = vm.getConnectionState()
        // ACTIVATING, DEACTIVATING and REASSERTING count as busy, while ACTIVE is passed
        // separately as the connected flag, so one status never makes both flags true.
        val busy = status == VpnStatus.ACTIVATING || status == VpnStatus.DEACTIVATING || status == VpnStatus.REASSERTING
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // SubscriptionsContent is a composable function object called by hand with the current
            // composer and 0 as its changed flags; its scope is rebuilt from this
            // BoxWithConstraints scope and the current density so the content can read the
            // available size.
            SubscriptionsContent(vm, busy, onSignInRequired, status == VpnStatus.ACTIVE).invoke(BoxWithConstraintsScopeImpl(this, LocalDensity.current), currentComposer, 0)
        }
    }

    /** The About page: language, push notifications, privacy, terms and support links. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun ConfigLogs(vm: MainViewModel) {
        val context = LocalContext.current
        // The 120 dp bottom padding leaves empty scroll room below the last link.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 120.dp)) {
            Text("Ninja Cat VPN", color = textPrimary, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(20.dp))
            Text(Localization.pick("Language", "Язык", "Idioma", "Sprache"), color = textSecondary, fontSize = 13.sp)
            FlowRow {
                for (language in Language.ENTRIES) {
                    // A tap switches the language; the selected semantic marks the current one for
                    // accessibility, and each button's label is drawn by StatusBannerRenderer kind
                    // 0 for that language.
                    TextButton(onClick = { Localization.setLanguage(language) }, Modifier.semantics { selected = language == Localization.currentLanguage() }) {
                        StatusBannerRenderer(0, language).invoke(currentComposer, 0)
                    }
                }
            }
            PaddedColoredContent(AppColors.muted, 1f, Modifier)
            // Enabled only when the platform supports notifications and permission is granted;
            // checked comes from AppGlobals.notificationsEnabled, and the hint link runs
            // SupportLinkAction 0.
            SettingsComponents.NotificationToggle(
                vm, AppGlobals.isNotificationSupported() && AppGlobals.hasPermission(), AppGlobals.notificationsEnabled.value, { SupportLinkAction(context, 0).invoke() },
            )
            PaddedColoredContent(AppColors.muted, 1f, Modifier)
            // The three links share the same context and differ only in their SupportLinkAction
            // index, 1, 2 or 3, which picks the target.
            AccountScreens.drawWeightedText(Localization.pick("Privacy Policy", "Политика конфиденциальности", "Política de privacidad", "Datenschutzerklärung")) {
                SupportLinkAction(context, 1).invoke()
            }
            AccountScreens.drawWeightedText(Localization.pick("Terms of Service", "Условия использования", "Términos del servicio", "Nutzungsbedingungen")) {
                SupportLinkAction(context, 2).invoke()
            }
            AccountScreens.drawWeightedText(Localization.pick("Contact support", "Написать в поддержку", "Contactar con soporte", "Support kontaktieren")) {
                SupportLinkAction(context, 3).invoke()
            }
        }
    }

    /** A divider [width] dp thick in [color]. */
    @JvmStatic
    @Composable
    fun ColoredContent(color: Long, width: Float, modifier: Modifier) {
        HorizontalDivider(modifier, width.dp, AppColors.color(color))
    }

    /** A divider with room above and below. */
    @JvmStatic
    @Composable
    fun PaddedColoredContent(color: Long, width: Float, modifier: Modifier) {
        // The padding is added to the caller's modifier, so 12 dp of space sits above and below
        // the line.
        ColoredContent(color, width, modifier.padding(vertical = 12.dp))
    }

    /** A [columns] x [rows] grid of small dots [spacing] dp apart, placed at [alignment] (decoration). */
    @JvmStatic
    @Composable
    fun RowContent(columns: Int, rows: Int, alignment: Alignment, spacing: Float, modifier: Modifier) {
        // fillMaxSize lets contentAlignment place the grid anywhere in the parent, while the grid
        // itself is only as big as its dots: six 3 dp dots 14 dp apart span 6*3 + 5*14 = 88 dp.
        Box(modifier.fillMaxSize(), contentAlignment = alignment) {
            Column(verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                repeat(rows) {
                    Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                        repeat(columns) { Box(Modifier.size(3.dp).background(Color.White.copy(alpha = 0.12f), CircleShape)) }
                    }
                }
            }
        }
    }
}
