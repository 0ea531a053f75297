package app.settings;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.regex.Pattern;

import app.theme.AppColors;
import app.theme.GlassEffect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Draws the login card in this order: icons, title, an optional status line, then the email form
 * or the code form, then an optional auth error.
 */
public final class LoginScreenContent implements Function3 {
    public final MainViewModel state;
    public final CoroutineScope scope;
    public final FocusRequester focusRequester;
    public final S.e0_2 cooldown;
    public final S.X_2 termsAccepted;

    public LoginScreenContent(MainViewModel state, CoroutineScope scope, FocusRequester focusRequester, S.e0_2 cooldown,
                              S.X_2 termsAccepted) {
        this.state = state;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.cooldown = cooldown;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        S.q_2 composer = (S.q_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The skip path runs only when the flags give 16 under the mask 0x11 and composer.A() is
        // true. Any other flag value draws everything again.
        if ((changedFlags & 0x11) == 16 && composer.A()) {
            composer.R();
        } else {
            long accent = AppColors.accent;
            LoginViews.ShieldAndLockIcons(accent, 36, null, composer, 54);
            Modifier.Companion modifier = Modifier.Companion;
            float gap = 16;
            SpacerKt.Spacer(u.a0_2.d(modifier, gap), composer, 0);
            MainViewModel appState = this.state;
            LoginStep method = (LoginStep) appState.loginMethod.getValue();
            LoginStep loginMethod = LoginStep.EMAIL;
            // The title follows loginMethod, and pick takes the four translations in the order
            // shown here.
            String title = method == loginMethod
                    ? Localization.pick("Sign in", "Вход в аккаунт", "Iniciar sesión", "Anmelden")
                    : Localization.pick("Code from email", "Код из письма", "Código del email", "Code aus der E-Mail");
            long titleColor = AppColors.textPrimary;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            P.G0_2.b(title, null, titleColor, TextUnitKt.getSp(17), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            String status = (String) appState.statusMessage.getValue();
            // This W call is matched by the p(false) after the status block. Every W call in this
            // method has such a partner, and removing one side breaks the pairing.
            composer.W(2036324525);
            if (status != null) {
                SpacerKt.Spacer(u.a0_2.d(modifier, 8), composer, 0);
                P.G0_2.b(status, null, ColorKt.Color(4294622264L), TextUnitKt.getSp(12), null, 0L, new c1.k_2(3), 0L, 0, false,
                        0, 0, null, composer, 3456, 0, 130546);
            }
            composer.p(false);
            SpacerKt.Spacer(u.a0_2.d(modifier, gap), composer, 0);
            Modifier mod2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            float ra = 20;
            Modifier modifier3 = u.b_2.k(GlassEffect.glassBackground(mod2, z.e_2.a(ra), null), ra);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(u.h_2.g(12), alignment, composer, 54);
            int hash = Long.hashCode(composer.T_3);
            S.l0_2 compositionLocalMap = composer.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier3);
            G0.A_2 factory = G0.e_2.b;
            // The column node opened here is closed by the final p(true) after the error text. The
            // email form, the code form and the error all sit inside it.
            composer.Z();
            if (composer.S_3) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            G0.d_2 setMeasurePolicy = G0.e_2.e;
            S.r_2.A(setMeasurePolicy, composer, columnPolicy);
            G0.d_2 setLocalMap = G0.e_2.d;
            S.r_2.A(setLocalMap, composer, compositionLocalMap);
            Integer num = hash;
            G0.d_2 setCompositeKeyHash = G0.e_2.f;
            S.r_2.s(composer, num, setCompositeKeyHash);
            G0.c_2 initializer = G0.e_2.g;
            S.r_2.w(composer, initializer);
            G0.d_2 setModifier = G0.e_2.c;
            S.r_2.A(setModifier, composer, materialized);
            LoginStep currentMethod = (LoginStep) appState.loginMethod.getValue();
            S.e_2 empty = S.l_2.a;
            S.g0_2 emailInput = S.g0_2.of(appState.emailInput);
            CoroutineScope scope = this.scope;
            S.e0_2 cooldown = this.cooldown;
            if (currentMethod == loginMethod) {
                composer.W(1079607936);
                String emailText = (String) emailInput.getValue();
                composer.W(-380813391);
                boolean changed = composer.h(appState);
                Object objRememberedValue = composer.L();
                // The callback is rebuilt only when appState changed or nothing is stored yet.
                // Otherwise the instance from the earlier pass is reused.
                if (changed || objRememberedValue == empty) {
                    objRememberedValue = new NotificationToggleHandler(appState, 1);
                    composer.g0(objRememberedValue);
                }
                Function1 booleanCallback = (Function1) objRememberedValue;
                composer.p(false);
                A.x0_2 fieldConfig = new A.x0_2(6, 115);
                composer.W(-380803807);
                // This callback also captures scope, so a change to either value must rebuild it.
                boolean changed2 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue2 = composer.L();
                if (changed2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new LoginFieldCallback(appState, scope, cooldown, 14);
                    composer.g0(objRememberedValue2);
                }
                Function1 onDone = (Function1) objRememberedValue2;
                composer.p(false);
                LoginViews.drawTitledCard(emailText, booleanCallback, "email@example.com", fieldConfig,
                        new KeyboardActions(onDone, null, null, null, null, null), u.a0_2.d(SizeKt.fillMaxWidth(modifier, 1.0F), 44), 0L, 0L, 0, composer, 199680,
                        448);
                S.X_2 termsAccepted = this.termsAccepted;
                boolean accepted = (Boolean) termsAccepted.getValue();
                composer.W(-380799083);
                Object onRememberedValue = composer.L();
                // There is no dependency check here, so the toggle is created once and keeps the
                // termsAccepted it captured first.
                if (onRememberedValue == empty) {
                    onRememberedValue = new TermsCheckboxToggle(termsAccepted, 14);
                    composer.g0(onRememberedValue);
                }
                Function0 onToggle = (Function0) onRememberedValue;
                composer.p(false);
                LoginViews.TermsCheckbox(accepted, onToggle, composer, 48);
                boolean enabled;
                if (!appState.getAuthInProgress() && cooldown.e() == 0L) {
                    String trimmed = kotlin.text.StringsKt.trim((CharSequence) emailInput.getValue()).toString();
                    // The pattern is compiled again on every pass through this branch.
                    Pattern pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
                    enabled = pattern.matcher(trimmed).matches() && (Boolean) termsAccepted.getValue();
                } else {
                    enabled = false;
                }
                PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                long primary = n0.v_2.c;
                ButtonColors buttonColors = P.s_2.a(accent, primary, n0.v_2.b(0.35F, accent), n0.v_2.b(0.7F, primary),
                        composer, 0);
                RoundedCornerShape shape = z.e_2.a(10);
                Modifier mod3 = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.W(-380796259);
                boolean changed3 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue3 = composer.L();
                if (changed3 || objRememberedValue3 == empty) {
                    // Kind 1 is the email submit. The resend link below builds the same class with
                    // kind 0.
                    objRememberedValue3 = new SendCodeReference(appState, scope, cooldown, 1);
                    composer.g0(objRememberedValue3);
                }
                FunctionReferenceImpl loginAction = (FunctionReferenceImpl) objRememberedValue3;
                composer.p(false);
                P.r0_2.b((Function0) loginAction, mod3, enabled, shape, buttonColors, null, null,
                        a0.k_2.c(-2040828463, new VerifyLambda(0, appState, cooldown), composer), composer,
                        805306416, 480);
                composer.p(false);
            } else {
                composer.W(1081102942);
                composer.W(-380742531);
                Object objRememberedValue4 = composer.L();
                if (objRememberedValue4 == empty) {
                    // This holder starts at null and has no dependency check, so it survives later
                    // passes unchanged.
                    objRememberedValue4 = S.r_2.u(null);
                    composer.g0(objRememberedValue4);
                }
                S.X_2 codeSent = (S.X_2) objRememberedValue4;
                composer.p(false);
                P.G0_2.b((String) emailInput.getValue(), null, AppColors.textSecondary, TextUnitKt.getSp(12), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3456, 0, 131058);
                S.g0_2 codeInput = S.g0_2.of(appState.codeInput);
                String value = (String) codeInput.getValue();
                long fontSize = TextUnitKt.getSp(20);
                long letterSpacing = TextUnitKt.getSp(2);
                A.x0_2 config = new A.x0_2(8, 115);
                composer.W(-380707805);
                boolean changed4 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue5 = composer.L();
                if (changed4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new InboxListContent(0, scope, appState);
                    composer.g0(objRememberedValue5);
                }
                Function1 onCodeDone = (Function1) objRememberedValue5;
                composer.p(false);
                KeyboardActions params = new KeyboardActions(onCodeDone, null, null, null, null, null);
                // The code field is 180 wide and 44 high and is bound to focusRequester.
                Modifier fw = FocusRequesterModifierKt.focusRequester(u.a0_2.d(u.a0_2.k(180), 44), this.focusRequester);
                composer.W(-380733804);
                boolean changed5 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue6 = composer.L();
                if (changed5 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new LoginFieldCallback(appState, codeSent, scope, 15);
                    composer.g0(objRememberedValue6);
                }
                Function1 onCodeChange = (Function1) objRememberedValue6;
                composer.p(false);
                LoginViews.drawTitledCard(value, onCodeChange, "000000", config, params, fw, fontSize, letterSpacing, 3,
                        composer, 14158848, 0);
                // Verify needs exactly 6 characters, the length of the "000000" placeholder. Only
                // the length is checked, not the kind of characters.
                boolean enabled2 = !appState.getAuthInProgress() && ((String) codeInput.getValue()).length() == 6;
                PaddingValues buttonPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                long primary2 = n0.v_2.c;
                ButtonColors buttonColors2 = P.s_2.a(accent, primary2, n0.v_2.b(0.35F, accent), n0.v_2.b(0.7F, primary2),
                        composer, 0);
                RoundedCornerShape shape2 = z.e_2.a(10);
                Modifier mod4 = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.W(-380701569);
                boolean changed6 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue7 = composer.L();
                if (changed6 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new VerifyCodeCallback(scope, appState);
                    composer.g0(objRememberedValue7);
                }
                FunctionReferenceImpl verifyAction = (FunctionReferenceImpl) objRememberedValue7;
                composer.p(false);
                P.r0_2.b((Function0) verifyAction, mod4, enabled2, shape2, buttonColors2, null, null,
                        a0.k_2.c(-1689964838, new VerifyButtonLabel(4, appState), composer), composer, 805306416, 480);
                // The row opened here holds the resend and change-email links. It is closed by
                // p(true) and p(false) at the end of this branch.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(u.h_2.g(gap), Alignment.Companion.getTop(), composer, 6);
                int hash2 = Long.hashCode(composer.T_3);
                S.l0_2 localMap2 = composer.l();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.Z();
                if (composer.S_3) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                S.r_2.A(setMeasurePolicy, composer, rowPolicy);
                S.r_2.A(setLocalMap, composer, localMap2);
                S.r_2.s(composer, hash2, setCompositeKeyHash);
                S.r_2.w(composer, initializer);
                S.r_2.A(setModifier, composer, rowModifier);
                // The cast to int keeps only the low 32 bits of the long.
                String label = LoginViews.resendCodeLabel(appState, (int) cooldown.e());
                long labelSize = TextUnitKt.getSp(12);
                // The resend link is dimmed while it cannot be used.
                long color;
                // This condition must stay the same as enabled3 below, so that the link looks
                // usable exactly when it accepts taps.
                if (!appState.getAuthInProgress() && cooldown.e() == 0L) {
                    color = accent;
                } else {
                    color = n0.v_2.b(0.4F, accent);
                }
                boolean enabled3 = !appState.getAuthInProgress() && cooldown.e() == 0L;
                composer.W(733714972);
                boolean changed7 = composer.h(appState) | composer.h(scope);
                Object objRememberedValue8 = composer.L();
                if (changed7 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new SendCodeReference(appState, scope, cooldown, 0);
                    composer.g0(objRememberedValue8);
                }
                FunctionReferenceImpl resend = (FunctionReferenceImpl) objRememberedValue8;
                composer.p(false);
                P.G0_2.b(label, p.y_2.i(modifier, enabled3, null, (Function0) resend, 14), color, labelSize, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                String changeEmail = Localization.pick("Change email", "Изменить email", "Cambiar email",
                        "E-Mail ändern");
                long changeEmailSize = TextUnitKt.getSp(12);
                composer.W(733723265);
                boolean changed8 = composer.h(appState);
                Object objRememberedValue9 = composer.L();
                if (changed8 || objRememberedValue9 == empty) {
                    objRememberedValue9 = new SettingsAction(appState, 1);
                    composer.g0(objRememberedValue9);
                }
                Function0 onChangeEmail = (Function0) objRememberedValue9;
                composer.p(false);
                P.G0_2.b(changeEmail, p.y_2.i(modifier, false, null, onChangeEmail, 15), accent, changeEmailSize,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                composer.p(true);
                composer.p(false);
            }
            // The error is drawn after either form, inside the column.
            String error = (String) appState.authError.getValue();
            composer.W(-380644722);
            if (error != null) {
                P.G0_2.b(error, null, AppColors.danger, TextUnitKt.getSp(12), null, 0L, new c1.k_2(3), 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130546);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
