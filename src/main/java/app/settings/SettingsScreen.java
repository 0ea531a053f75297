/*
 * Composable lambda with two fixed modes. Mode 0 shows a sign-out text button whose click callback
 * is remembered in a replace group. Mode 1 builds the whole settings screen from three nested
 * layout nodes that share the same top-start Box measure policy. The root fills the size and holds
 * the background layer. Inside it, a box padded for the status and navigation bars holds the
 * header, the page for viewModel.selectedSection, and a bottom-centered box with the main menu.
 * Both modes first apply the same skip check on the changed flags.
 */
package app.settings;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import compose.Buttons;
import compose.ComposerCompat;
import compose.LayoutModifiers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreen implements Function2 {
    /**
     * Only the constructors set mode, to 0 or 1. invoke treats every value other than 0 as the
     * full-screen case.
     */
    public final int mode;
    /**
     * Holds a MutableState in mode 0 and an n3.r_2 in mode 1. invoke casts it back according to
     * mode, so each constructor must pair its own type with its own mode.
     */
    public final Object argument;
    public final MainViewModel viewModel;

    /**
     * Sets mode 1 and stores the n3.r_2 value used for the weight modifiers on the background and
     * header.
     */
    public SettingsScreen(n3.r_2 weightScope, MainViewModel mainViewModel) {
        this.mode = 1;
        this.argument = weightScope;
        this.viewModel = mainViewModel;
    }

    /**
     * Sets mode 0. The state is handed to SignOutAccountAction when that callback is first built.
     */
    public SettingsScreen(MainViewModel mainViewModel, MutableState state) {
        this.mode = 0;
        this.viewModel = mainViewModel;
        this.argument = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                // When the low two bits of changed equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs and nothing below is called.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The replace group wraps only the remember step, so the slot read by
                    // rememberedValue belongs to this key and is closed before the button is
                    // emitted.
                    composer.startReplaceGroup(-2044496528);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged = composer.changedInstance(mainViewModel);
                    Object objRememberedValue = composer.rememberedValue();
                    // A new SignOutAccountAction is built only if composer.changedInstance(viewModel) is true or
                    // rememberedValue returned Composer's Empty marker. A different state alone keeps the earlier
                    // callback.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new SignOutAccountAction(21, mainViewModel, (MutableState) this.argument);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function0 clickCallback = (Function0) objRememberedValue;
                    composer.endReplaceGroup();
                    Buttons.textButton(clickCallback, null, false, null, null, null, ActionButtonComposables.SignOutButtonContent, composer, 805306368);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    // The same full-size modifier serves the root node and, with bar padding
                    // added, the inner box, so both start at the full available size.
                    Modifier layoutOptions = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    // Every node in this branch uses top-start alignment and asks
                    // maybeCachedBoxMeasurePolicy again with the same arguments.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    // The hash and the composition locals are read before startReusableNode and
                    // then set on the node it opens.
                    int hashCode = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer2));
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, layoutOptions);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    // On first composition getInserting() is true and a new node is created. On
                    // later passes useNode() takes up the node already in place.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The setter functions fetched here are reused for the two inner nodes as
                    // well.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each node gets its measure policy, locals, hash, reconcile step and modifier
                    // written, in that order, before any child is emitted into it.
                    ComposerCompat.set(setMeasurePolicy, composer2, measurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerCompat.set(setLocalMap, composer2, locals);
                    Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerCompat.setCompositeKeyHash(composer2, hashCode, setHash);
                    Function1<Object, Unit> applyToNode = ComposerCompat.ApplyOnDeactivatedNodeAssertion;
                    ComposerCompat.reconcile(composer2, applyToNode);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerCompat.set(setModifier, composer2, modifier2);
                    n3.r_2 weightScope = (n3.r_2) this.argument;
                    // BackgroundLayer is the first child emitted into the root, ahead of the
                    // padded box. Its modifier is Modifier.Companion weighted by the n3.r_2
                    // argument.
                    SettingsScreens.BackgroundLayer(n3.WeightModifiers.weight(modifier, weightScope), composer2, 0);
                    // Starting from the full-size modifier, status-bar padding is applied first
                    // and navigation-bar padding then wraps it.
                    Modifier modifier3 = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(layoutOptions));
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode2 = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer2));
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerCompat.set(setMeasurePolicy, composer2, measurePolicy2);
                    ComposerCompat.set(setLocalMap, composer2, locals2);
                    ComposerCompat.setCompositeKeyHash(composer2, hashCode2, setHash);
                    ComposerCompat.reconcile(composer2, applyToNode);
                    ComposerCompat.set(setModifier, composer2, modifier4);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The header is centered in the padded box and then shifted up by half of
                    // ListItemHeight. A height of 56 gives a vertical offset of -28.
                    SettingsScreens.HeaderLayer(n3.WeightModifiers.weight(LayoutModifiers.offset(boxScope.align(modifier, Alignment.Companion.getCenter()), 0, -(SettingsScreens.ListItemHeight / 2)), weightScope), composer2, 0);
                    // show the screen of the currently selected section
                    int ordinal = ((SettingsSection) this.viewModel.selectedSection.getValue()).ordinal();
                    // The branch follows SettingsSection's declaration order, so reordering that
                    // enum changes which page each section shows. An ordinal above 3 closes its
                    // group and then throws NoWhenBranchMatchedException.
                    if (ordinal == 0) {
                        // Each section uses its own group key, so switching sections makes Compose
                        // replace the previous page's slots rather than reuse them.
                        composer2.startReplaceGroup(1589679110);
                        // Ordinal 0 opens two groups. The two endReplaceGroup() calls below close the inner
                        // group first, then the outer one.
                        composer2.startReplaceGroup(1589679730);
                        MainViewModel mainViewModel3 = this.viewModel;
                        boolean zChanged2 = composer2.changedInstance(mainViewModel3);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        // The remembered SettingsAction has code 12, which reaches its default
                        // case and navigates to ACCOUNT. It is rebuilt only when the view model
                        // instance changes or the slot is empty.
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new SettingsAction(mainViewModel3, 12);
                            composer2.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 clickCallback2 = (Function0) objRememberedValue2;
                        composer2.endReplaceGroup();
                        SettingsScreens.SubscriptionsAndSessions(this.viewModel, clickCallback2, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer2.startReplaceGroup(1589682657);
                        AccountScreens.NotificationsPage(this.viewModel, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (ordinal == 2) {
                        composer2.startReplaceGroup(1589684859);
                        AccountScreens.AccountScreen(this.viewModel, composer2, 0);
                        composer2.endReplaceGroup();
                    } else if (ordinal != 3) {
                        composer2.startReplaceGroup(1589677186);
                        composer2.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    } else {
                        composer2.startReplaceGroup(1589686809);
                        SettingsScreens.ConfigLogs(this.viewModel, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    // The menu's box is aligned to bottom center within the padded box and carries
                    // its own padding. Like the others, it uses the top-start policy for its
                    // child.
                    Modifier modifier5 = LayoutModifiers.padding(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 0.0f, 0.0f, 0.0f, 28, 7);
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode3 = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer2));
                    CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, modifier5);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerCompat.set(setMeasurePolicy, composer2, measurePolicy3);
                    ComposerCompat.set(setLocalMap, composer2, locals3);
                    ComposerCompat.setCompositeKeyHash(composer2, hashCode3, setHash);
                    ComposerCompat.reconcile(composer2, applyToNode);
                    ComposerCompat.set(setModifier, composer2, modifier6);
                    // MainSettingsMenu is the only child of the innermost node and is emitted
                    // after the section page, so it comes last among the padded box's content.
                    SettingsScreens.MainSettingsMenu(this.viewModel, composer2, 0);
                    // There is one endNode() for each of the three startReusableNode calls above, innermost first.
                    // Adding or removing a nested node needs a matching change here.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                }
                return Unit.INSTANCE;
        }
    }
}
