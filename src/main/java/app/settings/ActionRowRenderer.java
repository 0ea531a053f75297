/*
 * Replays AccountScreens.ActionButton with the text, colour value, click callback and modifier
 * captured at construction, so the same call can be repeated when only a composer is supplied. The
 * second invoke argument is only cast to Integer, which throws for null or any other type. The
 * stored flags, not that argument, produce the changed-flags value passed on.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowRenderer implements Function2 {
    public final String text;
    public final long id;
    public final Function0 onClick;
    public final Modifier.Companion modifier;
    public final int flags;

    /**
     * The colorArgb argument is kept in the field id. The first four fields reach ActionButton
     * exactly as stored.
     */
    public ActionRowRenderer(String text, long colorArgb, Function0 onClick, Modifier.Companion modifier, int flags) {
        this.text = text;
        this.id = colorArgb;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is always set before the flags reach updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        long id = this.id;
        Function0 clickCallback = this.onClick;
        Modifier.Companion modifierCompanion = this.modifier;
        int value = updateChangedFlags;
        AccountScreens.ActionButton(text, id, clickCallback, modifierCompanion, it, value);
        return Unit.INSTANCE;
    }
}
