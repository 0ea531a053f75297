/*
 * Composable content lambda that passes its two stored ints, then the alignment, spacing and
 * modifier, in that order, to SettingsScreens.RowContent whenever Compose invokes it with a
 * composer.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent implements Function2 {
    public final int columns;
    public final int rows;
    public final Alignment alignment;
    public final float spacing;
    public final Modifier modifier;
    public final int flags;

    public SettingsRowContent(int columns, int rows, Alignment alignment, float spacing, Modifier modifier, int flags) {
        this.columns = columns;
        this.rows = rows;
        this.alignment = alignment;
        this.spacing = spacing;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so flags of 0 become 1
        // and flags of 1 stay 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        float spacing = this.spacing;
        Modifier modifier = this.modifier;
        // The composer is passed straight through, so RowContent composes into the caller's
        // current group.
        SettingsScreens.RowContent(this.columns, this.rows, this.alignment, spacing, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
