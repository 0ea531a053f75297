/*
 * Decoration-box lambda for a settings text field. Compose calls it with the inner text field, and
 * it wraps that field in TextFieldDefaultsCompat.decorationBox together with a remembered
 * placeholder lambda, the settings text-field colors, fixed padding and a remembered container
 * lambda. The interaction source captured here reaches both the container lambda and
 * decorationBox.
 */
package app.settings;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import compose.TextFieldDefaultsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.PaddingValuesImpl;

/**
 * Draws a text field's decoration around innerTextField, with a placeholder built from textAlign,
 * placeholderText, fontSize and letterSpacing.
 */
public final class SettingsCard implements Function3 {
    public final String value;
    /**
     * The same instance goes to StatusBannerRenderer and decorationBox, so both receive one shared
     * source of interactions.
     */
    public final MutableInteractionSource interactionSource;
    public final int textAlign;
    public final String placeholderText;
    public final long fontSize;
    public final long letterSpacing;

    public SettingsCard(String value, MutableInteractionSource interactionSource, int textAlign, String placeholderText, long fontSize, long letterSpacing) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.textAlign = textAlign;
        this.placeholderText = placeholderText;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) obj;
        Composer composer = (Composer) obj2;
        int dirty = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Bits 1–2 record innerTextField: 4 if changedInstance reports a different instance, 2 if
        // not. The check runs only when the caller left both bits clear.
        if ((dirty & 6) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // Mask 19 equal to 18 means nothing changed. With composer.getSkipping() also true, the body is
        // skipped through composer.skipToGroupEnd().
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextFieldDefaultsCompat defaults = TextFieldDefaultsCompat.INSTANCE;
            // Both lambdas are remembered under fixed keys, so recomposition keeps their identity
            // while the wrapped StyledTextContent or StatusBannerRenderer is refreshed with
            // current values.
            ComposableLambda placeholder = ComposableLambdaKt.rememberComposableLambda(1247135975, true, new StyledTextContent(this.textAlign, this.placeholderText, this.fontSize, this.letterSpacing), composer, 54);
            TextFieldColors colors = SettingsComponents.textFieldColors(composer, 0);
            float horizontalPadding = TextFieldImplKt.getTextFieldPadding();
            float verticalPadding = 8;
            defaults.getClass();
            // The library's text-field padding is used for both horizontal sides and 8 for both
            // vertical ones, passed as horizontal, 8, horizontal, 8.
            PaddingValues contentPadding = new PaddingValuesImpl(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableLambda container = ComposableLambdaKt.rememberComposableLambda(912019634, true, new StatusBannerRenderer(1, this.interactionSource), composer, 54);
            // (dirty << 3) & 112 moves innerTextField's change bits from bits 1–3 up to bits 4–6,
            // the slot of decorationBox's second parameter, which is innerTextField. For example,
            // dirty 4 becomes 32, ORed with the constant 0x6036d80.
            defaults.decorationBox(this.value, innerTextField, this.interactionSource, placeholder, colors, contentPadding, container, composer, (dirty << 3) & 112 | 0x6036d80);
        }
        return Unit.INSTANCE;
    }
}
