/*
 * Draws one of three small pieces of UI from a single captured object. These are a language label
 * coloured by whether it is the current language, a text-field container around an interaction
 * source, or a notification's body text. Each branch first decides whether the composer may skip,
 * using the changed flags from the second argument. That argument is read here as a Number rather
 * than only checked.
 */
package app.settings;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import api.AppNotification;
import app.theme.AppColors;
import compose.RoundedCorners;
import compose.TextFieldDefaultsCompat;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What content holds depends on mode: Language for 0, MutableInteractionSource for 1, AppNotification
 * otherwise. A mismatch fails the cast.
 */
public final class StatusBannerRenderer implements Function2 {
    public final int mode;
    public final Object content;

    public StatusBannerRenderer(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer $composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // Only bits 1 and 2 of the flags are tested. A value of 2 with getSkipping() true reuses the
                // previous output.
                if ((changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Language language = (Language) this.content;
                    // The comparison is by reference. The current language gets the accent colour
                    // and every other language the muted colour.
                    long secondary = language == Localization.currentLanguage() ? AppColors.accent : AppColors.muted;
                    Texts.text(language.label, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 1:
                // Uses the same skip test as mode 0. For example, changed 2 or 6 masks to 2 and
                // skips while the composer is skipping, whereas 3 masks to 3 and redraws.
                if ((changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    TextFieldDefaultsCompat textFieldComponent = TextFieldDefaultsCompat.INSTANCE;
                    TextFieldColors colors = SettingsComponents.textFieldColors($composer, 0);
                    RoundedCornerShape roundedCornerShape = RoundedCorners.RoundedCornerShape(10);
                    MutableInteractionSource state = (MutableInteractionSource) this.content;
                    textFieldComponent.container(state, null, colors, roundedCornerShape, 0.0F, 0.0F, $composer, 100663734, 200);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    AppNotification notification = (AppNotification) this.content;
                    long fg = AppColors.muted;
                    // Notification body text uses a fixed 15 sp size in the muted colour, and the
                    // remaining style arguments are left at zero or null.
                    long sp = TextUnitKt.getSp(15);
                    Texts.text(notification.body, null, fg, sp, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
        }
    }
}
