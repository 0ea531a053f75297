/*
 * Replays one of two AccountScreens composables with a captured text and click callback. Mode 0
 * draws drawWeightedText and any other mode draws MarkAllReadButton. The changed flags are
 * computed from the constant 1 in both branches, and the second invoke argument is only cast to
 * Integer.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextRenderer implements Function2 {
    public final int mode;
    public final String text;
    public final Function0 onClick;

    public ComposeTextRenderer(String text, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only 0 is tested here, so for example mode 1 and mode 5 both reach MarkAllReadButton.
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.drawWeightedText(this.text, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.MarkAllReadButton(this.text, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
