package app.settings;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The constructor used fixes mode. The view model and state one gives mode 0, a single button. The
 * WeightScope one gives mode 1, the whole screen with background, header, section page and menu.
 */
public final class SettingsScreen implements Function2 {
    public final int mode;
    public final Object argument;
    public final MainViewModel viewModel;

    public SettingsScreen(n3.r_2 weightScope, MainViewModel mainViewModel) {
        this.mode = 1;
        this.argument = weightScope;
        this.viewModel = mainViewModel;
    }

    public SettingsScreen(MainViewModel mainViewModel, S.X_2 state) {
        this.mode = 0;
        this.viewModel = mainViewModel;
        this.argument = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                S.q_2 composer = (S.q_2) composerObj;
                // When the low two bits of changed equal 2 and composer.A() is true, only
                // composer.R() runs and nothing below is called.
                if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                    composer.R();
                } else {
                    composer.W(-2044496528);
                    MainViewModel mainViewModel = this.viewModel;
                    boolean zChanged = composer.h(mainViewModel);
                    Object objRememberedValue = composer.L();
                    // A new SignOutAccountAction is built only if composer.h(viewModel) is true or
                    // L returned the S.l_2.a marker. A different state alone keeps the earlier
                    // callback.
                    if (zChanged || objRememberedValue == S.l_2.a) {
                        objRememberedValue = new SignOutAccountAction(21, mainViewModel, (S.X_2) this.argument);
                        composer.g0(objRememberedValue);
                    }
                    Function0 clickCallback = (Function0) objRememberedValue;
                    composer.p(false);
                    P.r0_2.d(clickCallback, null, false, null, null, null, ActionButtonComposables.SignOutButtonContent, composer, 805306368);
                }
                return Unit.INSTANCE;
            default:
                S.q_2 composer2 = (S.q_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.A()) {
                    composer2.R();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier layoutOptions = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Alignment alignment = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode = Long.hashCode(composer2.T_3);
                    S.l0_2 locals = composer2.l();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, layoutOptions);
                    G0.f_2.a.getClass();
                    G0.A_2 constructor = G0.e_2.b;
                    composer2.Z();
                    if (composer2.S_3) {
                        composer2.k(constructor);
                    } else {
                        composer2.j0();
                    }
                    G0.d_2 setMeasurePolicy = G0.e_2.e;
                    S.r_2.A(setMeasurePolicy, composer2, measurePolicy);
                    G0.d_2 setLocalMap = G0.e_2.d;
                    S.r_2.A(setLocalMap, composer2, locals);
                    Integer integer = hashCode;
                    G0.d_2 setHash = G0.e_2.f;
                    S.r_2.s(composer2, integer, setHash);
                    G0.c_2 applyToNode = G0.e_2.g;
                    S.r_2.w(composer2, applyToNode);
                    G0.d_2 setModifier = G0.e_2.c;
                    S.r_2.A(setModifier, composer2, modifier2);
                    n3.r_2 weightScope = (n3.r_2) this.argument;
                    SettingsScreens.BackgroundLayer(n3.WeightModifiers.weight(modifier, weightScope), composer2, 0);
                    Modifier modifier3 = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(layoutOptions));
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode2 = Long.hashCode(composer2.T_3);
                    S.l0_2 locals2 = composer2.l();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, modifier3);
                    composer2.Z();
                    if (composer2.S_3) {
                        composer2.k(constructor);
                    } else {
                        composer2.j0();
                    }
                    S.r_2.A(setMeasurePolicy, composer2, measurePolicy2);
                    S.r_2.A(setLocalMap, composer2, locals2);
                    S.r_2.s(composer2, hashCode2, setHash);
                    S.r_2.w(composer2, applyToNode);
                    S.r_2.A(setModifier, composer2, modifier4);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The header is shifted up by half of SettingsMenu.ListItemHeight. A height of
                    // 56 gives an offset of -28.
                    SettingsScreens.HeaderLayer(n3.WeightModifiers.weight(u.b_2.i(boxScope.align(modifier, Alignment.Companion.getCenter()), 0, -(SettingsScreens.ListItemHeight / 2)), weightScope), composer2, 0);
                    // show the screen of the currently selected section
                    int ordinal = ((SettingsSection) this.viewModel.selectedSection.getValue()).ordinal();
                    // The branch follows SettingsSection's declaration order, so reordering that
                    // enum changes which page each section shows. An ordinal above 3 closes its
                    // group and then throws NoWhenBranchMatchedException.
                    if (ordinal == 0) {
                        composer2.W(1589679110);
                        // Ordinal 0 opens two groups. The two p(false) calls below close the inner
                        // group first, then the outer one.
                        composer2.W(1589679730);
                        MainViewModel mainViewModel3 = this.viewModel;
                        boolean zChanged2 = composer2.h(mainViewModel3);
                        Object objRememberedValue2 = composer2.L();
                        if (zChanged2 || objRememberedValue2 == S.l_2.a) {
                            // Action code 12 reaches the default branch of SettingsAction, which
                            // returns to the ACCOUNT section.
                            objRememberedValue2 = new SettingsAction(mainViewModel3, 12);
                            composer2.g0(objRememberedValue2);
                        }
                        Function0 clickCallback2 = (Function0) objRememberedValue2;
                        composer2.p(false);
                        SettingsScreens.SubscriptionsAndSessions(this.viewModel, clickCallback2, composer2, 0);
                        composer2.p(false);
                    } else if (ordinal == 1) {
                        composer2.W(1589682657);
                        AccountScreens.NotificationsPage(this.viewModel, composer2, 0);
                        composer2.p(false);
                    } else if (ordinal == 2) {
                        composer2.W(1589684859);
                        AccountScreens.AccountScreen(this.viewModel, composer2, 0);
                        composer2.p(false);
                    } else if (ordinal != 3) {
                        composer2.W(1589677186);
                        composer2.p(false);
                        throw new NoWhenBranchMatchedException();
                    } else {
                        composer2.W(1589686809);
                        SettingsScreens.ConfigLogs(this.viewModel, composer2, 0);
                        composer2.p(false);
                    }
                    Modifier modifier5 = u.b_2.n(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 0.0f, 0.0f, 0.0f, 28, 7);
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode3 = Long.hashCode(composer2.T_3);
                    S.l0_2 locals3 = composer2.l();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer2, modifier5);
                    composer2.Z();
                    if (composer2.S_3) {
                        composer2.k(constructor);
                    } else {
                        composer2.j0();
                    }
                    S.r_2.A(setMeasurePolicy, composer2, measurePolicy3);
                    S.r_2.A(setLocalMap, composer2, locals3);
                    S.r_2.s(composer2, hashCode3, setHash);
                    S.r_2.w(composer2, applyToNode);
                    S.r_2.A(setModifier, composer2, modifier6);
                    SettingsScreens.MainSettingsMenu(this.viewModel, composer2, 0);
                    // There is one p(true) for each of the three Z calls above, innermost first.
                    // Adding or removing a nested node needs a matching change here.
                    composer2.p(true);
                    composer2.p(true);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
        }
    }
}
