package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionRowRenderer implements C3.e_2 {
    public final String text;
    /**
     * Holds the colorArgb constructor argument despite its name, and is passed second to
     * ActionButton.
     */
    public final long id;
    public final C3.a_2 onClick;
    public final Modifier.Companion modifier;
    public final int flags;

    public ActionRowRenderer(String text, long colorArgb, C3.a_2 onClick, Modifier.Companion modifier, int flags) {
        this.text = text;
        this.id = colorArgb;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Composer it = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is always set before the flags reach updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String text = this.text;
        long id = this.id;
        C3.a_2 clickCallback = this.onClick;
        Modifier.Companion modifierCompanion = this.modifier;
        int value = updateChangedFlags;
        AccountScreens.ActionButton(text, id, clickCallback, modifierCompanion, it, value);
        return p3.y_2.a;
    }
}
