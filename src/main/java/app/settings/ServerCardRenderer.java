/*
 * Replays LoginViews.drawTitledCard with the text value, change callback, placeholder, keyboard
 * options and actions, modifier and text styling captured at construction, so the card can be
 * redrawn when only a composer is supplied. The changed flags come from the stored flags with the
 * lowest bit forced on, while defaults is forwarded as stored. The second invoke argument is only
 * cast to Integer, which throws for null or another type.
 */
package app.settings;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import compose.KeyboardOptionsCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerCardRenderer implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final KeyboardOptionsCompat keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Modifier modifier;
    public final long fontSize;
    public final long letterSpacing;
    public final int textAlign;
    public final int flags;
    public final int defaults;

    /**
     * Every argument is stored as given, with no checks, and never changes afterwards.
     */
    public ServerCardRenderer(String value, Function1 onValueChange, String placeholder, KeyboardOptionsCompat keyboardOptions, KeyboardActions keyboardActions, Modifier modifier, long fontSize, long letterSpacing, int textAlign, int flags, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For example, stored flags of 6 become 7 before updateChangedFlags, while flags that are
        // already odd pass through the OR unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String value = this.value;
        Function1 onValueChange = this.onValueChange;
        String placeholder = this.placeholder;
        KeyboardOptionsCompat keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        int changedFlags = updateChangedFlags;
        // defaults is passed last, after the updated flags, and is left unchanged.
        LoginViews.drawTitledCard(value, onValueChange, placeholder, keyboardOptions, keyboardActions, modifier, this.fontSize, this.letterSpacing, this.textAlign, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
