package app.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.AppColors;
import compose.BoxedColor;
import compose.BoxedTextAlign;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws text in TextSecondary passed through BoxedColor.copy with 0.6. The mode value is used as the text
 * alignment.
 */
public final class StyledTextContent implements Function2 {
    public final int mode;
    public final String text;
    public final long fontSize;
    public final long letterSpacing;

    public StyledTextContent(int mode, String text, long fontSize, long letterSpacing) {
        this.mode = mode;
        this.text = text;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The skip path runs only when the low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = BoxedColor.copy(0.6F, AppColors.textSecondary);
            Modifier modifier = Modifier.Companion;
            int mode = this.mode;
            // Only mode 3 also stretches the text across the full width.
            Modifier textModifier = mode == 3 ? SizeKt.fillMaxWidth(modifier, 1.0F) : modifier;
            BoxedTextAlign textAlign = new BoxedTextAlign(mode);
            Texts.text(text, textModifier, color, fontSize, null, letterSpacing, textAlign, 0L, 0, false, 0, 0, null,
                    composer, 384, 0, 130416);
        }
        return Unit.INSTANCE;
    }
}
