/*
 * Composable content lambda that forwards the stored color, width and modifier to
 * SettingsScreens.PaddedColoredContent each time Compose invokes it with a composer. The changed
 * flags it hands on come from updateChangedFlags applied to the constant 55, so they are the same
 * on every call.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsPaddedContent implements Function2 {
    public final long color;
    public final float width;
    public final Modifier modifier;

    public SettingsPaddedContent(long color, float width, Modifier modifier, int flags) {
        this.color = color;
        this.width = width;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        float width = this.width;
        Modifier modifier = this.modifier;
        SettingsScreens.PaddedColoredContent(this.color, width, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
