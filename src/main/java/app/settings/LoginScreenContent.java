/*
 * Draws the login card content inside a column: a lock icon, a title, an optional status line,
 * then a glass card whose contents depend on appState.loginMethod. At the EMAIL step the card
 * shows the email field, the terms checkbox and a send button. At any other step it shows the
 * entered email, a code field, a verify button and a row with resend and change-email links.
 * Callbacks are held in composer-remembered slots and rebuilt only when the appState or scope
 * instance they read changes; two of them are never rebuilt. Each recomposition works out which
 * buttons are enabled from authInProgress, the cooldown counter, the inputs and termsAccepted.
 */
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.theme.GlassEffect;
import compose.Arrangements;
import compose.BoxedColor;
import compose.BoxedTextAlign;
import compose.ButtonDefaultsCompat;
import compose.Buttons;
import compose.ComposerCompat;
import compose.FoundationModifiers;
import compose.KeyboardOptionsCompat;
import compose.LayoutModifiers;
import compose.RoundedCorners;
import compose.Sizes;
import compose.Texts;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class LoginScreenContent implements Function3 {
    public final MainViewModel state;
    public final CoroutineScope scope;
    public final FocusRequester focusRequester;
    /**
     * Counter read as a long; the send button, the resend link and its colour count as available
     * only while it is exactly 0, and it is also shown through resendCodeLabel.
     */
    public final MutableLongState cooldown;
    /**
     * Boolean state that must be true before the send button at the email step is enabled.
     */
    public final MutableState termsAccepted;

    public LoginScreenContent(MainViewModel state, CoroutineScope scope, FocusRequester focusRequester, MutableLongState cooldown,
                              MutableState termsAccepted) {
        this.state = state;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.cooldown = cooldown;
        this.termsAccepted = termsAccepted;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The skip path runs only when the flags give 16 under the mask 0x11 and composer.getSkipping() is
        // true. Any other flag value draws everything again.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long accent = AppColors.accent;
            LoginViews.ShieldAndLockIcons(accent, 36, null, composer, 54);
            Modifier.Companion modifier = Modifier.Companion;
            float gap = 16;
            SpacerKt.Spacer(Sizes.height(modifier, gap), composer, 0);
            MainViewModel appState = this.state;
            // The title depends on the step: EMAIL gets the sign-in text, every other step gets
            // the code-from-email text, each given in four languages to Localization.pick.
            LoginStep method = (LoginStep) appState.loginMethod.getValue();
            LoginStep loginMethod = LoginStep.EMAIL;
            String title = method == loginMethod
                    ? Localization.pick("Sign in", "Вход в аккаунт", "Iniciar sesión", "Anmelden")
                    : Localization.pick("Code from email", "Код из письма", "Código del email", "Code aus der E-Mail");
            long titleColor = AppColors.textPrimary;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            Texts.text(title, null, titleColor, TextUnitKt.getSp(17), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    200064, 0, 131026);
            // A null statusMessage draws nothing, not even the 8-unit spacer above the message.
            String status = (String) appState.statusMessage.getValue();
            // This startReplaceGroup call is matched by the endReplaceGroup() after the status block. Every startReplaceGroup call in this
            // method has such a partner, and removing one side breaks the pairing.
            composer.startReplaceGroup(2036324525);
            if (status != null) {
                SpacerKt.Spacer(Sizes.height(modifier, 8), composer, 0);
                Texts.text(status, null, ColorKt.Color(4294622264L), TextUnitKt.getSp(12), null, 0L, new BoxedTextAlign(3), 0L, 0, false,
                        0, 0, null, composer, 3456, 0, 130546);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Sizes.height(modifier, gap), composer, 0);
            Modifier mod2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            float ra = 20;
            // The card is full width, gets a glass background clipped to 20-unit rounded corners,
            // and is padded 20 on every side.
            Modifier modifier3 = LayoutModifiers.padding(GlassEffect.glassBackground(mod2, RoundedCorners.RoundedCornerShape(ra), null), ra);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            // Children of the card are spaced 12 apart and centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12), alignment, composer, 54);
            int hash = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier3);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The column node opened here is closed by the final endNode() after the error text. The
            // email form, the code form and the error all sit inside it.
            composer.startReusableNode();
            // On the first composition the layout node is created from factory; on later ones the
            // existing node is reused and only the properties set below are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerCompat.set(setMeasurePolicy, composer, columnPolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerCompat.set(setLocalMap, composer, compositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerCompat.setCompositeKeyHash(composer, hash, setCompositeKeyHash);
            Function1<Object, Unit> initializer = ComposerCompat.ApplyOnDeactivatedNodeAssertion;
            ComposerCompat.reconcile(composer, initializer);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerCompat.set(setModifier, composer, materialized);
            LoginStep currentMethod = (LoginStep) appState.loginMethod.getValue();
            // A remembered slot still holding this sentinel has never been filled, so each
            // remember block below builds its value on the first pass.
            Object empty = Composer.Companion.getEmpty();
            MutableState emailInput = appState.emailInput;
            CoroutineScope scope = this.scope;
            MutableLongState cooldown = this.cooldown;
            // The two forms use different replace-group keys, so switching loginMethod replaces
            // one form's slots with the other's instead of matching remembered values across them.
            if (currentMethod == loginMethod) {
                composer.startReplaceGroup(1079607936);
                String emailText = (String) emailInput.getValue();
                composer.startReplaceGroup(-380813391);
                // The value-change callback depends only on appState; the remembered one is reused
                // until a different appState instance arrives.
                boolean changed = composer.changedInstance(appState);
                Object objRememberedValue = composer.rememberedValue();
                if (changed || objRememberedValue == empty) {
                    objRememberedValue = new NotificationToggleHandler(appState, 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 booleanCallback = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                KeyboardOptionsCompat fieldConfig = new KeyboardOptionsCompat(6, 115);
                composer.startReplaceGroup(-380803807);
                // Both appState and scope are checked here, so a new scope instance also rebuilds
                // the keyboard-done callback.
                boolean changed2 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new LoginFieldCallback(appState, scope, cooldown, 14);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function1 onDone = (Function1) objRememberedValue2;
                composer.endReplaceGroup();
                // The email field has a placeholder, full width and a fixed height of 44; the
                // keyboard done action calls onDone.
                LoginViews.drawTitledCard(emailText, booleanCallback, "email@example.com", fieldConfig,
                        new KeyboardActions(onDone, null, null, null, null, null), Sizes.height(SizeKt.fillMaxWidth(modifier, 1.0F), 44), 0L, 0L, 0, composer, 199680,
                        448);
                MutableState termsAccepted = this.termsAccepted;
                boolean accepted = (Boolean) termsAccepted.getValue();
                composer.startReplaceGroup(-380799083);
                Object onRememberedValue = composer.rememberedValue();
                // There is no dependency check here, so the toggle is created once and keeps the
                // termsAccepted it captured first.
                if (onRememberedValue == empty) {
                    onRememberedValue = new TermsCheckboxToggle(termsAccepted, 14);
                    composer.updateRememberedValue(onRememberedValue);
                }
                Function0 onToggle = (Function0) onRememberedValue;
                composer.endReplaceGroup();
                LoginViews.TermsCheckbox(accepted, onToggle, composer, 48);
                boolean enabled;
                if (!appState.getAuthInProgress() && cooldown.getLongValue() == 0L) {
                    String trimmed = kotlin.text.StringsKt.trim((CharSequence) emailInput.getValue()).toString();
                    Pattern pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
                    enabled = pattern.matcher(trimmed).matches() && (Boolean) termsAccepted.getValue();
                } else {
                    enabled = false;
                }
                PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                long primary = BoxedColor.White;
                // Enabled buttons use accent with white content; the disabled colours come from
                // BoxedColor.copy with 0.35 on accent and 0.7 on white.
                ButtonColors buttonColors = ButtonDefaultsCompat.buttonColors(accent, primary, BoxedColor.copy(0.35F, accent), BoxedColor.copy(0.7F, primary),
                        composer, 0);
                RoundedCornerShape shape = RoundedCorners.RoundedCornerShape(10);
                Modifier mod3 = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.startReplaceGroup(-380796259);
                boolean changed3 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed3 || objRememberedValue3 == empty) {
                    // SendCodeReference is built with 1 here and with 0 for the resend link.
                    objRememberedValue3 = new SendCodeReference(appState, scope, cooldown, 1);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                FunctionReferenceImpl loginAction = (FunctionReferenceImpl) objRememberedValue3;
                composer.endReplaceGroup();
                // The button label is a remembered composable lambda that reads appState and
                // cooldown when it is drawn.
                Buttons.button((Function0) loginAction, mod3, enabled, shape, buttonColors, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-2040828463, true, new VerifyLambda(0, appState, cooldown), composer, 54), composer,
                        805306416, 480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1081102942);
                composer.startReplaceGroup(-380742531);
                // This state starts as null and is remembered with no keys, so it survives
                // recompositions of this branch and is handed to the code-change callback.
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(objRememberedValue4);
                }
                MutableState codeSent = (MutableState) objRememberedValue4;
                composer.endReplaceGroup();
                // The email entered at the previous step is shown in secondary colour above the
                // code field.
                Texts.text((String) emailInput.getValue(), null, AppColors.textSecondary, TextUnitKt.getSp(12), null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3456, 0, 131058);
                MutableState codeInput = appState.codeInput;
                String value = (String) codeInput.getValue();
                long fontSize = TextUnitKt.getSp(20);
                long letterSpacing = TextUnitKt.getSp(2);
                KeyboardOptionsCompat config = new KeyboardOptionsCompat(8, 115);
                composer.startReplaceGroup(-380707805);
                // Pressing done on the keyboard runs InboxListContent with kind 0; it is rebuilt
                // when appState or scope changes.
                boolean changed4 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed4 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new InboxListContent(0, scope, appState);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 onCodeDone = (Function1) objRememberedValue5;
                composer.endReplaceGroup();
                KeyboardActions params = new KeyboardActions(onCodeDone, null, null, null, null, null);
                // The code field is 180 wide and 44 high and is bound to focusRequester.
                Modifier fw = FocusRequesterModifierKt.focusRequester(Sizes.height(Sizes.width(180), 44), this.focusRequester);
                composer.startReplaceGroup(-380733804);
                boolean changed5 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue6 = composer.rememberedValue();
                if (changed5 || objRememberedValue6 == empty) {
                    // The code-change callback also gets codeSent, but codeSent is not part of the
                    // change check because it is remembered for the whole branch.
                    objRememberedValue6 = new LoginFieldCallback(appState, codeSent, scope, 15);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function1 onCodeChange = (Function1) objRememberedValue6;
                composer.endReplaceGroup();
                // The code field uses "000000" as its placeholder, a 20sp font and 2sp letter
                // spacing.
                LoginViews.drawTitledCard(value, onCodeChange, "000000", config, params, fw, fontSize, letterSpacing, 3,
                        composer, 14158848, 0);
                // Verify needs exactly six characters and no running auth; "12345" leaves it
                // disabled and "123456" enables it. Only the length is checked here, not whether
                // the characters are digits.
                boolean enabled2 = !appState.getAuthInProgress() && ((String) codeInput.getValue()).length() == 6;
                PaddingValues buttonPadding2 = ButtonDefaults.INSTANCE.getContentPadding();
                long primary2 = BoxedColor.White;
                ButtonColors buttonColors2 = ButtonDefaultsCompat.buttonColors(accent, primary2, BoxedColor.copy(0.35F, accent), BoxedColor.copy(0.7F, primary2),
                        composer, 0);
                RoundedCornerShape shape2 = RoundedCorners.RoundedCornerShape(10);
                Modifier mod4 = SizeKt.fillMaxWidth(modifier, 1.0F);
                composer.startReplaceGroup(-380701569);
                boolean changed6 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue7 = composer.rememberedValue();
                if (changed6 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new VerifyCodeCallback(scope, appState);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                FunctionReferenceImpl verifyAction = (FunctionReferenceImpl) objRememberedValue7;
                composer.endReplaceGroup();
                Buttons.button((Function0) verifyAction, mod4, enabled2, shape2, buttonColors2, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1689964838, true, new VerifyButtonLabel(4, appState), composer, 54), composer, 805306416, 480);
                // The row opened here holds the resend and change-email links. It is closed by
                // endNode() and endReplaceGroup() at the end of this branch.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(gap), Alignment.Companion.getTop(), composer, 6);
                // The row node is set up in the same order as the column node, reusing its factory
                // and property setters.
                int hash2 = Long.hashCode(ComposerCompat.getCompositeKeyHashCode(composer));
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerCompat.set(setMeasurePolicy, composer, rowPolicy);
                ComposerCompat.set(setLocalMap, composer, localMap2);
                ComposerCompat.setCompositeKeyHash(composer, hash2, setCompositeKeyHash);
                ComposerCompat.reconcile(composer, initializer);
                ComposerCompat.set(setModifier, composer, rowModifier);
                // The cooldown long is narrowed to int before it reaches the label builder.
                String label = LoginViews.resendCodeLabel(appState, (int) cooldown.getLongValue());
                long labelSize = TextUnitKt.getSp(12);
                // The resend link is dimmed while it cannot be used.
                long color;
                if (!appState.getAuthInProgress() && cooldown.getLongValue() == 0L) {
                    color = accent;
                } else {
                    color = BoxedColor.copy(0.4F, accent);
                }
                // Uses the same test as the colour above, so the link looks dimmed exactly when it
                // cannot be clicked.
                boolean enabled3 = !appState.getAuthInProgress() && cooldown.getLongValue() == 0L;
                composer.startReplaceGroup(733714972);
                boolean changed7 = composer.changedInstance(appState) | composer.changedInstance(scope);
                Object objRememberedValue8 = composer.rememberedValue();
                if (changed7 || objRememberedValue8 == empty) {
                    objRememberedValue8 = new SendCodeReference(appState, scope, cooldown, 0);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                FunctionReferenceImpl resend = (FunctionReferenceImpl) objRememberedValue8;
                composer.endReplaceGroup();
                Texts.text(label, FoundationModifiers.clickable(modifier, enabled3, null, (Function0) resend, 14), color, labelSize, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                String changeEmail = Localization.pick("Change email", "Изменить email", "Cambiar email",
                        "E-Mail ändern");
                long changeEmailSize = TextUnitKt.getSp(12);
                composer.startReplaceGroup(733723265);
                boolean changed8 = composer.changedInstance(appState);
                Object objRememberedValue9 = composer.rememberedValue();
                if (changed8 || objRememberedValue9 == empty) {
                    // The change-email action depends only on appState and is rebuilt only when
                    // that instance changes.
                    objRememberedValue9 = new SettingsAction(appState, 1);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                Function0 onChangeEmail = (Function0) objRememberedValue9;
                composer.endReplaceGroup();
                Texts.text(changeEmail, FoundationModifiers.clickable(modifier, false, null, onChangeEmail, 15), accent, changeEmailSize,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                // Closes the row node and then the code-step replace group, in the reverse order
                // of their opening.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // A non-null authError is drawn in the danger colour, centred, below whichever form is
            // shown and still inside the card.
            String error = (String) appState.authError.getValue();
            composer.startReplaceGroup(-380644722);
            if (error != null) {
                Texts.text(error, null, AppColors.danger, TextUnitKt.getSp(12), null, 0L, new BoxedTextAlign(3), 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 130546);
            }
            composer.endReplaceGroup();
            // Ends the card column; after this, the composer is back at the level of the
            // surrounding column scope.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
