/*
 * Composable content lambda that forwards the stored color, width and modifier to
 * SettingsScreens.ColoredContent when Compose calls it with a composer. Before updateChangedFlags,
 * bit 1 is ORed into the stored flags, so flags of 4 are passed on as 5. The value is computed
 * again on every invoke, since nothing is cached.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    public final long color;
    public final float width;
    public final Modifier modifier;
    public final int flags;

    public SettingsContent(long color, float width, Modifier modifier, int flags) {
        this.color = color;
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float width = this.width;
        Modifier modifier = this.modifier;
        SettingsScreens.ColoredContent(this.color, width, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
