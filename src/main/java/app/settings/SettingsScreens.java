/*
 * Compose functions for the settings screens. AppSettingsScreen provides the glass state and hands
 * the view model to SettingsScreen, MainSettingsMenu draws a bar of four section buttons, and
 * SettingsMenuItem draws one button as an icon above a label with an optional count badge. Each of
 * these three opens a restart group and, after closing it, gives the returned scope a restart
 * lambda (ComposeSlotRenderer or ConnectionRow) so Compose can recompose it alone with the same
 * arguments. The section buttons read selectedSection, and their remembered SettingsAction
 * handlers, built with kinds 8 to 11, are rebuilt only when the view model instance changes. The
 * remaining functions forward to SettingsPages.
 */
package app.settings;

import android.os.Build;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.GlassEffect;
import compose.BoxedColor;
import compose.BoxedTextAlign;
import compose.ComposerCompat;
import compose.FoundationModifiers;
import compose.LayoutModifiers;
import compose.OutlinedCalls;
import compose.Sizes;
import compose.SpacedAligned;
import compose.SpacedByAlignment;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsScreens {
    public static final float ListItemHeight;

    static {
        ListItemHeight = 88;
    }

    /**
     * Draws the section bar: a 340-wide layout with a circle-shaped glass background and 8
     * padding, holding four equal-weight SettingsMenuItem entries. changed carries the caller's
     * flags and is also handed to the restart lambda.
     */
    public static final void MainSettingsMenu(MainViewModel appState, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup after both branches, so
        // skipping and drawing leave the same group structure.
        composer.startRestartGroup(-1539360714);
        // appState adds 4 or 2. When the low two bits end up as 2 and composer.getSkipping() is true, the
        // whole column is skipped.
        if ((((composer.changedInstance(appState) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier glassModifier = GlassEffect.glassBackground(Sizes.width(340), RoundedCornerShapeKt.getCircleShape(), null);
            float padding = 8;
            Modifier paddedModifier = LayoutModifiers.padding(glassModifier, padding, padding);
            // Although the variable is called columnPolicy, RowKt builds a row policy that centers
            // children horizontally and aligns them to the top.
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            // Key taken from the composite key hash code by Long.hashCode, then written to the node along with
            // the policy, locals and modifier.
            int compositeKey = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // The factory comes from ComposeUiNode, so a created node is a layout node that the
            // setters below configure.
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode is matched by the endNode at the end of this branch, and the four
            // items emitted in between become children of this node.
            composer.startReusableNode();
            // A node is created with nodeFactory only when composer.getInserting() is set; otherwise useNode is
            // called.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerCompat.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ComposerCompat.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ComposerCompat.setCompositeKeyHash(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerCompat.reconcile(composer, ComposerCompat.ApplyOnDeactivatedNodeAssertion);
            ComposerCompat.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            MutableState language = Localization.languageState;
            // A button is selected when selectedSection equals its SettingsSection value, so at
            // most one of the four is highlighted at a time.
            boolean vpnSelected = (SettingsSection) appState.selectedSection.getValue() == SettingsSection.VPN;
            // Each item gets weight 1 with fill set, so the four split the row width equally.
            Modifier vpnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            ComposableLambda vpnIcon = ActionIconComposables.ButtonIconContent;
            // Each click handler is cached in its own replace group. It is rebuilt, here with kind
            // 8, only when changedInstance reports a different view model or nothing has been
            // remembered yet, so recompositions reuse the same lambda instance.
            composer.startReplaceGroup(31949724);
            boolean h2 = composer.changedInstance(appState);
            Object vpnClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (h2 || vpnClick == empty) {
                vpnClick = new SettingsAction(appState, 8);
                composer.updateRememberedValue(vpnClick);
            }
            Function0 onVpnClick = (Function0) vpnClick;
            composer.endReplaceGroup();
            // defaults 16 marks badgeCount as defaulted, so SettingsMenuItem ignores the 0 passed
            // here and shows no badge. The title is a fixed string that does not go through
            // Localization.pick.
            SettingsMenuItem("VPN", vpnSelected, vpnModifier, vpnIcon, 0, onVpnClick, composer, 3072, 16);
            // Localization.pick receives English, Russian, Spanish and German forms of the title.
            String inboxTitle = Localization.pick("Inbox", "Уведомления", "Avisos", "Mitteilungen");
            MutableState section = appState.selectedSection;
            boolean inboxSelected = (SettingsSection) section.getValue() == SettingsSection.NOTIFICATIONS;
            Modifier inboxModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            ComposableLambda inboxIcon = ActionIconComposables.ButtonIconAltContent;
            // Inbox is the only item passing defaults 0, so its badge shows unreadCount: 5 shows
            // "5", 150 shows "99+", and 0 draws no badge.
            int unreadCount = appState.getUnreadCount();
            composer.startReplaceGroup(31962822);
            boolean h3 = composer.changedInstance(appState);
            Object inboxClick = composer.rememberedValue();
            if (h3 || inboxClick == empty) {
                inboxClick = new SettingsAction(appState, 9);
                composer.updateRememberedValue(inboxClick);
            }
            Function0 onInboxClick = (Function0) inboxClick;
            composer.endReplaceGroup();
            SettingsMenuItem(inboxTitle, inboxSelected, inboxModifier, inboxIcon, unreadCount, onInboxClick, composer, 3072, 0);
            String accountTitle = Localization.pick("Account", "Аккаунт", "Cuenta", "Konto");
            boolean accountSelected = (SettingsSection) section.getValue() == SettingsSection.ACCOUNT;
            Modifier accountModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            ComposableLambda accountIcon = ActionIconComposables.AccountCircleContent;
            composer.startReplaceGroup(31972384);
            boolean h4 = composer.changedInstance(appState);
            Object accountClick = composer.rememberedValue();
            if (h4 || accountClick == empty) {
                accountClick = new SettingsAction(appState, 10);
                composer.updateRememberedValue(accountClick);
            }
            Function0 onAccountClick = (Function0) accountClick;
            composer.endReplaceGroup();
            // Account and About follow the VPN pattern: fixed badge 0 marked defaulted, and
            // handlers with kinds 10 and 11.
            SettingsMenuItem(accountTitle, accountSelected, accountModifier, accountIcon, 0, onAccountClick, composer, 3072, 16);
            String aboutTitle = Localization.pick("About", "О приложении", "Acerca de", "Info");
            boolean aboutSelected = (SettingsSection) section.getValue() == SettingsSection.ABOUT;
            Modifier aboutModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
            ComposableLambda aboutIcon = ActionIconComposables.InfoContent;
            composer.startReplaceGroup(31981342);
            boolean h5 = composer.changedInstance(appState);
            Object aboutClick = composer.rememberedValue();
            if (h5 || aboutClick == empty) {
                aboutClick = new SettingsAction(appState, 11);
                composer.updateRememberedValue(aboutClick);
            }
            Function0 onAboutClick = (Function0) aboutClick;
            composer.endReplaceGroup();
            SettingsMenuItem(aboutTitle, aboutSelected, aboutModifier, aboutIcon, 0, onAboutClick, composer, 3072, 16);
            composer.endNode();
        }
        // endRestartGroup returns null when this group has nothing that can invalidate it.
        // Otherwise the scope receives a ComposeSlotRenderer built with kind 10 and the same
        // appState and changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposeSlotRenderer(appState, changed, 10));
        }
    }

    /**
     * Draws one menu entry: a column with the icon box, and optionally a badge, above a small
     * label, tinted accent when selected and muted otherwise. A set bit 16 in defaults means
     * badgeCount was not supplied and is treated as 0.
     */
    public static final void SettingsMenuItem(String title, boolean selected, Modifier modifier, ComposableLambda icon, int badgeCount, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1012541835);
        // Change bits are built per parameter: title 4 or 2, selected 32 or 16, modifier 256 or
        // 128. icon is not checked here, so its bits come only from changed.
        int i7 = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int badgeDefaulted = defaults & 16;
        int i9;
        if (badgeDefaulted != 0) {
            // 24576 is 16384 | 8192. Including 8192 lets a defaulted badge pass the skip test
            // below as unchanged.
            i9 = i7 | 24576;
        } else {
            i9 = i7 | (composer.changed(badgeCount) ? 16384 : 8192);
        }
        // changedInstance compares onClick by instance, so a newly created lambda always counts as
        // changed, even if it behaves the same.
        int dirty = i9 | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 74899 picks bit 1 and the lower bit of each of the six pairs. 74898 means all six
        // unchanged, so with composer.getSkipping() the item is skipped.
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (badgeDefaulted != 0) {
                // A defaulted badge is forced to 0 only inside the drawn branch, so no badge
                // appears whatever value the caller passed.
                badgeCount = 0;
            }
            long color;
            if (selected) {
                color = AppColors.accent;
            } else {
                color = AppColors.muted;
            }
            Modifier sized = Sizes.height(modifier, 44);
            // Selected items get a circle-shaped background derived from White, from
            // BoxedColor.copy, before the clickable is applied. Unselected items are only made
            // clickable.
            Modifier clickable = FoundationModifiers.clickable(selected ? FoundationModifiers.background(sized, BoxedColor.copy(0.08f, BoxedColor.White), RoundedCornerShapeKt.getCircleShape()) : sized, false, null, onClick, 15);
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            float spacing = 4;
            // Despite the row names, the outer layout is a column: children are centered
            // horizontally and spaced 4 apart through SpacedAligned, with the icon box first and
            // the title below it.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new SpacedAligned(spacing, false, new SpacedByAlignment(22)), verticalAlignment, composer, 54);
            int rowKey = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerCompat.set(setPolicy, composer, rowPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerCompat.set(setLocals, composer, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerCompat.setCompositeKeyHash(composer, rowKey, setKey);
            Function1<Object, Unit> applyKey = ComposerCompat.ApplyOnDeactivatedNodeAssertion;
            ComposerCompat.reconcile(composer, applyKey);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerCompat.set(setModifier, composer, rowModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The icon box uses a top-start box policy without propagating minimum constraints, so
            // the badge can be aligned independently to the box's top end.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            // This reuses nodeFactory and the setters fetched for the outer node. This inner
            // startReusableNode is closed by the endNode after the badge group, and the outer one
            // by the last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerCompat.set(setPolicy, composer, boxPolicy);
            ComposerCompat.set(setLocals, composer, boxLocals);
            OutlinedCalls.setCompositeKeyHashAndReconcile(boxKey, composer, setKey, composer, applyKey);
            ComposerCompat.set(setModifier, composer, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon lambda receives the same tint as the title below, boxed as BoxedColor.
            icon.invoke(new BoxedColor(color), composer, 48);
            // The badge sits in its own replace group, so it can appear or vanish without shifting
            // the slots of what follows.
            composer.startReplaceGroup(1696489076);
            if (badgeCount > 0) {
                // Counts above 99 are capped in the text: 7 shows "7" and 100 shows "99+". Zero or
                // negative counts draw nothing.
                String badgeText = badgeCount > 99 ? "99+" : String.valueOf(badgeCount);
                long badgeColor = BoxedColor.White;
                long badgeFontSize = TextUnitKt.getSp(9);
                long badgeLineHeight = TextUnitKt.getSp(10);
                FontWeight badgeWeight = FontWeight.Companion.getBold();
                // Badge is aligned to Alignment.TopEnd within the icon box, then offset by 10 and -6.
                Modifier badgeOffset = LayoutModifiers.offset(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 10, -6);
                float badgeSize = 14;
                // The badge text is White on a 14 by 14 circle, padded with the 4 item spacing and
                // 2, using the same 9 and 10 sp sizes as the title.
                Texts.text(badgeText, LayoutModifiers.padding(FoundationModifiers.background(Sizes.size(badgeOffset, badgeSize, badgeSize), ColorKt.Color(4294916912L), RoundedCornerShapeKt.getCircleShape()), spacing, 2), badgeColor, badgeFontSize, badgeWeight,
                        0L, new BoxedTextAlign(3), badgeLineHeight, 0, false, 0, 0, null, composer, 200064, 6, 129488);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The title uses the same color as the icon, so selection changes both together.
            long fontSize = TextUnitKt.getSp(9);
            long lineHeight = TextUnitKt.getSp(10);
            // dirty & 14 hands title's own change bits to the text call.
            Texts.text(title, null, color, fontSize, FontWeight.Companion.getMedium(), 0L, null, lineHeight, 0, false, 0, 0, null, composer, dirty & 14 | 0x30c00, 6, 130002);
            // Closes the outer column node. Both startReusableNode calls in this branch are now
            // balanced.
            composer.endNode();
        }
        // ConnectionRow captures this call's arguments, including a possibly reset badgeCount, so
        // the item can be recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ConnectionRow(title, selected, modifier, icon, badgeCount, onClick, changed, defaults));
        }
    }

    /**
     * Entry point for the settings screen. It rejects a null view model, keeps one glass state
     * object per composition position, and provides it through GlassEffect.LocalGlassState to the
     * SettingsScreen content.
     */
    public static final void AppSettingsScreen(MainViewModel appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        composer.startRestartGroup(-994461007);
        if ((((composer.changedInstance(appState) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = n3.e_2.a;
            boolean blurEnabled;
            // Android 12 (API 31) and newer
            if (Build.VERSION.SDK_INT >= 31) {
                blurEnabled = true;
            } else {
                blurEnabled = false;
            }
            // The glass state object is created only when rememberedValue is Empty, on first
            // composition. Later passes reuse it.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new n3.r_2(blurEnabled);
                composer.updateRememberedValue(remembered);
            }
            n3.r_2 glassState = (n3.r_2) remembered;
            // blurEnabled is written again on every pass, because the constructor argument only
            // covers the pass that created the object.
            glassState.b.setValue(blurEnabled);
            // The content lambda is remembered under a fixed key, with the glass state and view
            // model captured in SettingsScreen.
            CompositionLocalKt.CompositionLocalProvider(GlassEffect.LocalGlassState.provides(glassState), (Function2) ComposableLambdaKt.rememberComposableLambda(1933926257, true, new SettingsScreen(glassState, appState), composer, 54), composer, 56);
        }
        // The scope receives a ComposeSlotRenderer built with kind 9 and the same appState and
        // changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposeSlotRenderer(appState, changed, 9));
        }
    }

    // The layers and pages SettingsScreen draws; their bodies are Kotlin (SettingsPages).
    public static final void BackgroundLayer(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SettingsPages.BackgroundLayer(modifier, composer, changed);
    }

    public static final void HeaderLayer(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SettingsPages.HeaderLayer(modifier, composer, changed);
    }

    /**
     * onSignInRequired is passed on untouched. Nothing in this class calls it.
     */
    public static final void SubscriptionsAndSessions(MainViewModel viewModel, Function0 onSignInRequired, Composer composer, int changed) {
        SettingsPages.SubscriptionsAndSessions(viewModel, onSignInRequired, composer, changed);
    }

    public static final void ConfigLogs(MainViewModel viewModel, Composer composer, int changed) {
        SettingsPages.ConfigLogs(viewModel, composer, changed);
    }

    public static final void ColoredContent(long color, float width, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SettingsPages.ColoredContent(color, width, modifier, composer, changed);
    }

    public static final void PaddedColoredContent(long color, float width, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SettingsPages.PaddedColoredContent(color, width, modifier, composer, changed);
    }

    /**
     * Like the other forwarders, this passes every argument and the caller's changed flags through
     * to SettingsPages unchanged.
     */
    public static final void RowContent(int columns, int rows, androidx.compose.ui.Alignment alignment, float spacing, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SettingsPages.RowContent(columns, rows, alignment, spacing, modifier, composer, changed);
    }
}
