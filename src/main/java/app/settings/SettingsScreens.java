package app.settings;

import android.os.Build;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.GlassEffect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsScreens {
    public static final float ListItemHeight;

    static {
        ListItemHeight = 88;
    }

    /**
     * Side menu column with VPN, Inbox, Account and About. An item is marked selected when
     * appState.selectedSection equals its section.
     */
    public static final void MainSettingsMenu(MainViewModel appState, S.q_2 composer, int changed) {
        composer.X(-1539360714);
        // appState adds 4 or 2. When the low two bits end up as 2 and composer.A() is true, the
        // whole column is skipped.
        if ((((composer.h(appState) ? 4 : 2) | changed) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            Modifier glassModifier = GlassEffect.glassBackground(u.a0_2.k(340), RoundedCornerShapeKt.getCircleShape(), null);
            float padding = 8;
            Modifier paddedModifier = u.b_2.l(glassModifier, padding, padding);
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            // Key taken from composer.T_3 by Long.hashCode, then written to the node along with
            // the policy, locals and modifier.
            int compositeKey = Long.hashCode(composer.T_3);
            S.l0_2 locals = composer.l();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            G0.f_2.a.getClass();
            G0.A_2 nodeFactory = G0.e_2.b;
            composer.Z();
            // A node is created with nodeFactory only when composer.S_3 is set; otherwise j0 is
            // called.
            if (composer.S_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            S.r_2.A(G0.e_2.e, composer, columnPolicy);
            S.r_2.A(G0.e_2.d, composer, locals);
            S.r_2.s(composer, compositeKey, G0.e_2.f);
            S.r_2.w(composer, G0.e_2.g);
            S.r_2.A(G0.e_2.c, composer, columnModifier);
            S.g0_2 language = S.g0_2.of(Localization.languageState);
            boolean vpnSelected = (SettingsSection) appState.selectedSection.getValue() == SettingsSection.VPN;
            Modifier vpnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            a0.f_2 vpnIcon = ActionIconComposables.ButtonIconContent;
            composer.W(31949724);
            boolean h2 = composer.h(appState);
            Object vpnClick = composer.L();
            S.e_2 empty = S.l_2.a;
            // Each click action is stored once and rebuilt only when appState is reported.
            // AppStateAction kinds 8, 9, 10 and 11 go to VPN, Inbox, Account and About.
            if (h2 || vpnClick == empty) {
                vpnClick = new SettingsAction(appState, 8);
                composer.g0(vpnClick);
            }
            Function0 onVpnClick = (Function0) vpnClick;
            composer.p(false);
            // VPN has one fixed label. Defaults 16 leaves badgeCount defaulted, so it becomes 0.
            SettingsMenuItem("VPN", vpnSelected, vpnModifier, vpnIcon, 0, onVpnClick, composer, 3072, 16);
            // Four label variants, passed as English, Russian, Spanish, German.
            String inboxTitle = Localization.pick("Inbox", "Уведомления", "Avisos", "Mitteilungen");
            S.g0_2 section = S.g0_2.of(appState.selectedSection);
            boolean inboxSelected = (SettingsSection) section.getValue() == SettingsSection.NOTIFICATIONS;
            Modifier inboxModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            a0.f_2 inboxIcon = ActionIconComposables.ButtonIconAltContent;
            // Inbox is the only item passing defaults 0, so unreadCount is used. A count of 0 or
            // less shows no badge.
            int unreadCount = appState.getUnreadCount();
            composer.W(31962822);
            boolean h3 = composer.h(appState);
            Object inboxClick = composer.L();
            if (h3 || inboxClick == empty) {
                inboxClick = new SettingsAction(appState, 9);
                composer.g0(inboxClick);
            }
            Function0 onInboxClick = (Function0) inboxClick;
            composer.p(false);
            SettingsMenuItem(inboxTitle, inboxSelected, inboxModifier, inboxIcon, unreadCount, onInboxClick, composer, 3072, 0);
            String accountTitle = Localization.pick("Account", "Аккаунт", "Cuenta", "Konto");
            boolean accountSelected = (SettingsSection) section.getValue() == SettingsSection.ACCOUNT;
            Modifier accountModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            a0.f_2 accountIcon = ActionIconComposables.AccountCircleContent;
            composer.W(31972384);
            boolean h4 = composer.h(appState);
            Object accountClick = composer.L();
            if (h4 || accountClick == empty) {
                accountClick = new SettingsAction(appState, 10);
                composer.g0(accountClick);
            }
            Function0 onAccountClick = (Function0) accountClick;
            composer.p(false);
            SettingsMenuItem(accountTitle, accountSelected, accountModifier, accountIcon, 0, onAccountClick, composer, 3072, 16);
            String aboutTitle = Localization.pick("About", "О приложении", "Acerca de", "Info");
            boolean aboutSelected = (SettingsSection) section.getValue() == SettingsSection.ABOUT;
            Modifier aboutModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            a0.f_2 aboutIcon = ActionIconComposables.InfoContent;
            composer.W(31981342);
            boolean h5 = composer.h(appState);
            Object aboutClick = composer.L();
            if (h5 || aboutClick == empty) {
                aboutClick = new SettingsAction(appState, 11);
                composer.g0(aboutClick);
            }
            Function0 onAboutClick = (Function0) aboutClick;
            composer.p(false);
            SettingsMenuItem(aboutTitle, aboutSelected, aboutModifier, aboutIcon, 0, onAboutClick, composer, 3072, 16);
            composer.p(true);
        }
        S.q0_2 scope = composer.r();
        if (scope != null) {
            // Restart captures the same appState and changed, with kind 10 here and 9 in
            // AppSettingsScreen.
            scope.d = new ComposeSlotRenderer(appState, changed, 10);
        }
    }

    /**
     * One icon-over-label entry, 44 high, with an optional count badge. Selected items use
     * AppColors.accent plus an extra background; others use AppColors.muted.
     */
    public static final void SettingsMenuItem(String title, boolean selected, Modifier modifier, a0.f_2 icon, int badgeCount, Function0 onClick, S.q_2 composer, int changed, int defaults) {
        composer.X(1012541835);
        // Flag pairs per parameter: title 4/2, selected 32/16, modifier 256/128, badgeCount
        // 16384/8192, onClick 131072/65536. 24576 marks badgeCount as defaulted.
        int i7 = changed | (composer.f(title) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        int badgeDefaulted = defaults & 16;
        int i9;
        if (badgeDefaulted != 0) {
            i9 = i7 | 24576;
        } else {
            i9 = i7 | (composer.d(badgeCount) ? 16384 : 8192);
        }
        int dirty = i9 | (composer.h(onClick) ? 131072 : 65536);
        // 74899 picks bit 1 and the lower bit of each of the six pairs. 74898 means all six
        // unchanged, so with composer.A() the item is skipped.
        if ((74899 & dirty) == 74898 && composer.A()) {
            composer.R();
        } else {
            if (badgeDefaulted != 0) {
                // Defaults bit 16 forces badgeCount to 0 even when a value was passed.
                badgeCount = 0;
            }
            long color;
            if (selected) {
                color = AppColors.accent;
            } else {
                color = AppColors.muted;
            }
            Modifier sized = u.a0_2.d(modifier, 44);
            // onClick is attached in both states; only the background depends on selected.
            Modifier clickable = p.y_2.i(selected ? p.y_2.e(sized, n0.v_2.b(0.08f, n0.v_2.c), RoundedCornerShapeKt.getCircleShape()) : sized, false, null, onClick, 15);
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            float spacing = 4;
            // Spacing of 4 between icon box and label. The same value pads the badge horizontally.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new u.f_2(spacing, false, new R0.y_2(22)), verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.T_3);
            S.l0_2 rowLocals = composer.l();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            G0.f_2.a.getClass();
            G0.A_2 nodeFactory = G0.e_2.b;
            composer.Z();
            if (composer.S_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            G0.d_2 setPolicy = G0.e_2.e;
            S.r_2.A(setPolicy, composer, rowPolicy);
            G0.d_2 setLocals = G0.e_2.d;
            S.r_2.A(setLocals, composer, rowLocals);
            Integer boxedRowKey = rowKey;
            G0.d_2 setKey = G0.e_2.f;
            S.r_2.s(composer, boxedRowKey, setKey);
            G0.c_2 applyKey = G0.e_2.g;
            S.r_2.w(composer, applyKey);
            G0.d_2 setModifier = G0.e_2.c;
            S.r_2.A(setModifier, composer, rowModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.T_3);
            S.l0_2 boxLocals = composer.l();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.Z();
            if (composer.S_3) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            S.r_2.A(setPolicy, composer, boxPolicy);
            S.r_2.A(setLocals, composer, boxLocals);
            m.T_2.g(boxKey, composer, setKey, composer, applyKey);
            S.r_2.A(setModifier, composer, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            icon.f(new n0.v_2(color), composer, 48);
            composer.W(1696489076);
            // Badge appears only for positive counts. Above 99 it reads "99+", so 150 gives 99+
            // and 7 gives 7.
            if (badgeCount > 0) {
                String badgeText = badgeCount > 99 ? "99+" : String.valueOf(badgeCount);
                long badgeColor = n0.v_2.c;
                long badgeFontSize = TextUnitKt.getSp(9);
                long badgeLineHeight = TextUnitKt.getSp(10);
                FontWeight badgeWeight = FontWeight.Companion.getBold();
                // Badge is aligned to Alignment.TopEnd within the icon box, then offset by 10 and -6.
                Modifier badgeOffset = u.b_2.i(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 10, -6);
                float badgeSize = 14;
                P.G0_2.b(badgeText, u.b_2.l(p.y_2.e(u.a0_2.a(badgeOffset, badgeSize, badgeSize), ColorKt.Color(4294916912L), RoundedCornerShapeKt.getCircleShape()), spacing, 2), badgeColor, badgeFontSize, badgeWeight,
                        0L, new c1.k_2(3), badgeLineHeight, 0, false, 0, 0, null, composer, 200064, 6, 129488);
            }
            composer.p(false);
            // Closes the icon box so the label follows it as the row's next child.
            composer.p(true);
            long fontSize = TextUnitKt.getSp(9);
            long lineHeight = TextUnitKt.getSp(10);
            // dirty & 14 hands title's own change bits to the text call.
            P.G0_2.b(title, null, color, fontSize, FontWeight.Companion.getMedium(), 0L, null, lineHeight, 0, false, 0, 0, null, composer, dirty & 14 | 0x30c00, 6, 130002);
            composer.p(true);
        }
        S.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ConnectionRow(title, selected, modifier, icon, badgeCount, onClick, changed, defaults);
        }
    }

    /**
     * Screen root. Provides glassState through GlassEffect.LocalGlassState to
     * SettingsScreenContent.
     */
    public static final void AppSettingsScreen(MainViewModel appState, S.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        composer.X(-994461007);
        if ((((composer.h(appState) ? 4 : 2) | changed) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            float f = n3.e_2.a;
            boolean blurEnabled;
            // Android 12 (API 31) and newer
            if (Build.VERSION.SDK_INT >= 31) {
                blurEnabled = true;
            } else {
                blurEnabled = false;
            }
            // glassState is created once. The next setValue rewrites the API check on every pass,
            // so a stored instance still carries the current result.
            Object remembered = composer.L();
            if (remembered == S.l_2.a) {
                remembered = new n3.r_2(blurEnabled);
                composer.g0(remembered);
            }
            n3.r_2 glassState = (n3.r_2) remembered;
            glassState.b.setValue(blurEnabled);
            S.r_2.a(GlassEffect.LocalGlassState.provides(glassState), a0.k_2.c(1933926257, new SettingsScreen(glassState, appState), composer), composer, 56);
        }
        S.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeSlotRenderer(appState, changed, 9);
        }
    }

    // The layers and pages SettingsScreen draws; their bodies are Kotlin (SettingsPages).
    public static final void BackgroundLayer(androidx.compose.ui.Modifier modifier, S.q_2 composer, int changed) {
        SettingsPages.BackgroundLayer(modifier, composer, changed);
    }

    public static final void HeaderLayer(androidx.compose.ui.Modifier modifier, S.q_2 composer, int changed) {
        SettingsPages.HeaderLayer(modifier, composer, changed);
    }

    public static final void SubscriptionsAndSessions(MainViewModel viewModel, Function0 onSignInRequired, S.q_2 composer, int changed) {
        SettingsPages.SubscriptionsAndSessions(viewModel, onSignInRequired, composer, changed);
    }

    public static final void ConfigLogs(MainViewModel viewModel, S.q_2 composer, int changed) {
        SettingsPages.ConfigLogs(viewModel, composer, changed);
    }

    public static final void ColoredContent(long color, float width, androidx.compose.ui.Modifier modifier, S.q_2 composer, int changed) {
        SettingsPages.ColoredContent(color, width, modifier, composer, changed);
    }

    public static final void PaddedColoredContent(long color, float width, androidx.compose.ui.Modifier modifier, S.q_2 composer, int changed) {
        SettingsPages.PaddedColoredContent(color, width, modifier, composer, changed);
    }

    public static final void RowContent(int columns, int rows, androidx.compose.ui.Alignment alignment, float spacing, androidx.compose.ui.Modifier modifier, S.q_2 composer, int changed) {
        SettingsPages.RowContent(columns, rows, alignment, spacing, modifier, composer, changed);
    }
}
