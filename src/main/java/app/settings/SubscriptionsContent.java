/*
 * Builds, inside a BoxWithConstraints scope, either a horizontal row of region cards or the
 * scrolling dashboard column with the power button, both reading from one MainViewModel. invoke
 * casts the scope, composer and flags and applies the same skip test in each branch. It then emits
 * a layout node by hand: it builds a measure policy, creates or reuses the node, sets policy,
 * locals, key hash and modifier, emits the children and closes with endNode. busy and connected
 * lock unselected regions in the row, and they feed the toggle action and status button in the
 * dashboard.
 */
package app.settings;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import compose.Arrangements;
import compose.BoxWithConstraintsScopeImpl;
import compose.BoxedTextAlign;
import compose.ComposerCompat;
import compose.ConstraintsCompat;
import compose.LayoutModifiers;
import compose.Sizes;
import compose.Texts;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Region picker row (mode 0) and main dashboard column (mode 1) inside BoxWithConstraints.
public final class SubscriptionsContent implements Function3 {
    /**
     * mode is set only by whichever constructor is used. Mode 0 draws the region row and any other
     * value draws the dashboard, though only 0 and 1 are ever assigned.
     */
    public final int mode;
    public final MainViewModel viewModel;
    public final boolean busy;
    public final Function0 onSignInRequired;
    public final boolean connected;

    /**
     * Builds the dashboard column (mode 1). It differs from the other constructor only by the
     * order of onSignInRequired and connected, so swapping those arguments switches to the region row.
     */
    public SubscriptionsContent(MainViewModel mainViewModel, boolean busy, Function0 onSignInRequired, boolean connected) {
        this.mode = 1;
        this.viewModel = mainViewModel;
        this.busy = busy;
        this.onSignInRequired = onSignInRequired;
        this.connected = connected;
    }

    /**
     * Builds the region row (mode 0), with connected before onSignInRequired.
     */
    public SubscriptionsContent(MainViewModel mainViewModel, boolean busy, boolean connected, Function0 onSignInRequired) {
        this.mode = 0;
        this.viewModel = mainViewModel;
        this.busy = busy;
        this.connected = connected;
        this.onSignInRequired = onSignInRequired;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        // Compared by reference against remembered values, to tell an unused slot apart from a
        // stored callback.
        Object empty = Composer.Companion.getEmpty();
        boolean connected = this.connected;
        boolean busy = this.busy;
        Function0 onSignInRequired = this.onSignInRequired;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.mode) {
            case 0: {
                BoxWithConstraintsScopeImpl $this$BoxWithConstraints = (BoxWithConstraintsScopeImpl) scope;
                Composer $composer = (Composer) composer;
                int arg$composer = ((Number) changedFlags).intValue();
                // A null scope throws here, before any flag test.
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                // If bit 6 of the flags is unset, it is filled from the scope check: 4 if it
                // reports a change, else 2. Work is skipped only when the result masked with 0x13
                // is 18 and $composer.getSkipping() holds. For example, flags 16 with an unchanged scope
                // give 18 and can skip; with a changed scope they give 20, which masks to 16 and
                // renders.
                if ((((arg$composer & 6) == 0 ? arg$composer | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : arg$composer) & 0x13) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    float gap = 10;
                    // Sized for three cards and two gaps across the width. For example, getMaxWidth() = 320
                    // gives (320 - 20) / 3 = 100 per card.
                    float cardWidth = ($this$BoxWithConstraints.getMaxWidth() - 2 * gap) / 3;
                    // spacedBy(gap) places the 10 gap between cards, which matches the two gaps
                    // subtracted when cardWidth is computed.
                    MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignment.Companion.getTop(), $composer, 6);
                    // These three values are gathered before startReusableNode and written into
                    // the node by the set calls that follow.
                    int hash0 = Long.hashCode(ComposerCompat.getCompositeKeyHashCode($composer));
                    CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // This must be matched by the endNode at the end of the branch. createNode
                    // runs only while inserting; otherwise the existing node is reused.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The policy, locals and key hash are applied before reconcile and the
                    // modifier after it, in the same order in both branches.
                    ComposerCompat.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, row);
                    ComposerCompat.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, compositionLocalMap);
                    ComposerCompat.setCompositeKeyHash($composer, hash0, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerCompat.reconcile($composer, ComposerCompat.ApplyOnDeactivatedNodeAssertion);
                    ComposerCompat.set(ComposeUiNode.Companion.getSetModifier(), $composer, modifier);
                    // Paired with the endReplaceGroup() after the loop, so every path between them must
                    // reach it.
                    $composer.startReplaceGroup(-593274011);
                    MainViewModel viewModel = this.viewModel;
                    // An empty server list emits the row node with no cards.
                    for (RegionOption region : (List<RegionOption>) viewModel.getServerList()) {
                        MutableState selectedServerId = viewModel.selectedServerId;
                        // The selection check and locked each read selectedServerId on their own.
                        // A null selection matches no region unless a region code is also null.
                        boolean isSelected = Intrinsics.areEqual((String) selectedServerId.getValue(), region.code);
                        // This is isSelected negated, and it applies only while busy or
                        // connected is set. With both false, no region is locked.
                        boolean locked = (busy || connected) && !Intrinsics.areEqual((String) selectedServerId.getValue(), region.code);
                        // Every card gets the same width, so cards do not shrink as more regions
                        // are added.
                        Modifier modifier2 = Sizes.width(cardWidth);
                        // A replace group for each item keeps every card's remembered callback in
                        // its own slot.
                        $composer.startReplaceGroup(-342539316);
                        // The pick callback is rebuilt only when changed is set or the slot still
                        // holds Composer's Empty marker. Otherwise the stored one is reused.
                        boolean changed = $composer.changedInstance(viewModel) | $composer.changed(region) | $composer.changed(onSignInRequired);
                        Object value = $composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new RegionPickAction(viewModel, region, onSignInRequired, 7);
                            // The new callback is stored in the slot, so later compositions with
                            // unchanged inputs reuse it.
                            $composer.updateRememberedValue(value);
                        }
                        Function0 onPick = (Function0) value;
                        $composer.endReplaceGroup();
                        // With busy and connected both false, every card is unlocked, but only the
                        // matching card is marked selected.
                        SettingsComponents.RegionItem(region, isSelected, locked, modifier2, onPick, $composer, 0);
                    }
                    $composer.endReplaceGroup();
                    // Closes the row node opened by startReusableNode.
                    $composer.endNode();
                }
                return unit;
            }
            default: {
                BoxWithConstraintsScopeImpl $this$BoxWithConstraints2 = (BoxWithConstraintsScopeImpl) scope;
                Composer $composer2 = (Composer) composer;
                int arg$composer2 = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter($this$BoxWithConstraints2, "$this$BoxWithConstraints");
                // The dashboard uses the same skip rule as the region row, with the flags taken
                // from the third argument.
                if ((((arg$composer2 & 6) == 0 ? arg$composer2 | ($composer2.changed($this$BoxWithConstraints2) ? 4 : 2) : arg$composer2) & 0x13) == 18 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // powerSize scales with the box width. For example, getMaxWidth() = 300 gives
                    // 300 × 0.22 × 1.2857143 ≈ 84.9.
                    float powerSize = $this$BoxWithConstraints2.getMaxWidth() * 0.22F * 1.2857143F;
                    float cardMinHeight = SettingsScreens.ListItemHeight;
                    // verticalBias is minus half of SettingsScreens.ListItemHeight. It moves the
                    // power button and the toast upward by that amount and is also added into
                    // topSpacer.
                    float verticalBias = -(cardMinHeight / 2);
                    // The column fills the available size and scrolls vertically, with its scroll
                    // state remembered from position 0, before the padding is applied.
                    Modifier modifier3 = LayoutModifiers.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, $composer2, 0, 1), true, null, false), 20, 0.0F, 2);
                    MeasurePolicy dashboardLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
                    int dashHash = Long.hashCode(ComposerCompat.getCompositeKeyHashCode($composer2));
                    CompositionLocalMap dashLocalMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer2, modifier3);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.getConstructor();
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(ctor);
                    } else {
                        $composer2.useNode();
                    }
                    ComposerCompat.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer2, dashboardLayout);
                    ComposerCompat.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer2, dashLocalMap);
                    ComposerCompat.setCompositeKeyHash($composer2, dashHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerCompat.reconcile($composer2, ComposerCompat.ApplyOnDeactivatedNodeAssertion);
                    ComposerCompat.set(ComposeUiNode.Companion.getSetModifier(), $composer2, materialized);
                    long constraints$iv = $this$BoxWithConstraints2.constraints;
                    // When ConstraintsCompat.getHasBoundedHeight is false the height is positive infinity, and topSpacer below
                    // becomes infinite too.
                    float viewHeight = ConstraintsCompat.getHasBoundedHeight(constraints$iv) ? $this$BoxWithConstraints2.density.toDp(ConstraintsCompat.getMaxHeight(constraints$iv)) : Float.POSITIVE_INFINITY;
                    // Spacer that places the content below the centred power button
                    float topSpacer = ((viewHeight / 2) + verticalBias) + (powerSize / 2) + 24;
                    // For example, a viewHeight of 600, a ListItemHeight of 56 and a powerSize of
                    // 84 give 300 - 28 + 42 + 24 = 338.
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, topSpacer), $composer2, 0);
                    // Each optional block sits in its own replace group, so it can appear or
                    // disappear without shifting the slots of the blocks after it.
                    $composer2.startReplaceGroup(1802283585);
                    MainViewModel viewModel2 = this.viewModel;
                    // The action card needs both a login and at least one server, so an empty
                    // server list hides it even when logged in.
                    if (viewModel2.getLoggedIn() && !viewModel2.getServerList().isEmpty()) {
                        AccountScreens.ActionCard(viewModel2, this.connected, this.busy, this.onSignInRequired, $composer2, 0);
                    }
                    $composer2.endReplaceGroup();
                    // timeWarning is read once. A non-null value adds a 12 spacer and the warning
                    // text.
                    String timeWarning = (String) viewModel2.timeWarning.getValue();
                    $composer2.startReplaceGroup(1802289942);
                    if (timeWarning != null) {
                        SpacerKt.Spacer(Sizes.height(modifierCompanion, 12), $composer2, 0);
                        // The warning text and the status message share this colour, the 12 sp
                        // size and BoxedTextAlign(3), and both fill the width.
                        long warningColor = ColorKt.Color(4294622264L);
                        long sp = TextUnitKt.getSp(12);
                        Texts.text(timeWarning, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), warningColor, sp, null, 0L, new BoxedTextAlign(3), 0L, 0, false, 0, 0, null, $composer2, 3504, 0, 130544);
                    }
                    $composer2.endReplaceGroup();
                    $composer2.startReplaceGroup(1802301250);
                    // The condition comes down to being logged in while Intrinsics.areEqual(status, "active")
                    // is false.
                    if (viewModel2.getLoggedIn() && (!viewModel2.getLoggedIn() || !Intrinsics.areEqual(viewModel2.getSubscriptionStatus(), "active"))) {
                        SpacerKt.Spacer(Sizes.height(modifierCompanion, 12), $composer2, 0);
                        MutableState languageState = Localization.languageState;
                        String status = viewModel2.getSubscriptionStatus();
                        // A null status throws here, before any message is built.
                        Intrinsics.checkNotNullParameter(status, "status");
                        // Four versions of the message, in English, Russian, Spanish and German,
                        // are built and handed to pick. Each one embeds the label from
                        // getStatusLabel(status).
                        String statusMessage = Localization.pick("Subscription " + Localization.getStatusLabel(status) + " \u2014 connection unavailable", "Подписка " + Localization.getStatusLabel(status) + " — подключение недоступно", "Suscripción " + Localization.getStatusLabel(status) + " — conexión no disponible", "Abo " + Localization.getStatusLabel(status) + " — Verbindung nicht verfügbar");
                        long warningColor = ColorKt.Color(4294622264L);
                        long sp = TextUnitKt.getSp(12);
                        Texts.text(statusMessage, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), warningColor, sp, null, 0L, new BoxedTextAlign(3), 0L, 0, false, 0, 0, null, $composer2, 3504, 0, 130544);
                    }
                    $composer2.endReplaceGroup();
                    SpacerKt.Spacer(Sizes.height(modifierCompanion, 24), $composer2, 0);
                    // endNode closes the column before the power button and toast are drawn, so
                    // those two are placed by box alignment rather than inside the column.
                    $composer2.endNode();
                    VpnStatus currentState = viewModel2.getConnectionState();
                    $composer2.startReplaceGroup(-1805677064);
                    // The toggle action is rebuilt when viewModel, onSignInRequired, busy or
                    // connected reports a change, or when nothing is cached.
                    boolean changed2 = $composer2.changedInstance(viewModel2) | $composer2.changed(onSignInRequired) | $composer2.changed(busy) | $composer2.changed(connected);
                    Object value2 = $composer2.rememberedValue();
                    // For example, switching busy from false to true makes changed(busy) report a
                    // change, so a fresh ToggleConnectionAction captures the new value.
                    if (changed2 || value2 == empty) {
                        value2 = new ToggleConnectionAction(viewModel2, busy, onSignInRequired, connected);
                        $composer2.updateRememberedValue(value2);
                    }
                    // The remembered action is wrapped in a method reference, which gives a new
                    // Function0 object on each composition that calls the remembered one.
                    Function0 onToggle = ((kotlin.jvm.functions.Function0) value2)::invoke;
                    $composer2.endReplaceGroup();
                    Alignment center = Alignment.Companion.getCenter();
                    BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                    // The status button is centred in the box, moved by verticalBias and given
                    // powerSize.
                    SettingsComponents.VpnStatusButton(currentState, this.busy, onToggle, powerSize, LayoutModifiers.offset(box.align(modifierCompanion, center), 0, verticalBias), $composer2, 0);
                    String popup = (String) viewModel2.toastMessage.getValue();
                    $composer2.startReplaceGroup(-1805670850);
                    // The toast sits below the button, because its offset adds half of powerSize
                    // and 20 to verticalBias. With the numbers above, that is -28 + 42 + 20 = 34.
                    if (popup != null) {
                        long colorOf = AppColors.accent;
                        long sp = TextUnitKt.getSp(12);
                        Texts.text(popup, LayoutModifiers.padding(LayoutModifiers.offset(box.align(modifierCompanion, center), 0, verticalBias + (powerSize / 2) + 20), 28, 0.0F, 2), colorOf, sp, null, 0L, new BoxedTextAlign(3), 0L, 0, false, 0, 0, null, $composer2, 3456, 0, 130544);
                    }
                    $composer2.endReplaceGroup();
                    // Session details are drawn last, after the column node has closed, using the
                    // local connected value.
                    AccountScreens.SessionDetails(viewModel2, connected, LayoutModifiers.padding(modifierCompanion, 20, 20), $composer2, 384);
                }
                return unit;
            }
        }
    }
}
