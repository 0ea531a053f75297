package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Mode 0 draws weighted text and any other mode the mark-all-read button. The changed constructor
 * argument is dropped.
 */
public final class ComposeTextRenderer implements C3.e_2 {
    public final int mode;
    public final String text;
    public final C3.a_2 onClick;

    public ComposeTextRenderer(String text, C3.a_2 onClick, int changed, int mode) {
        this.mode = mode;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.drawWeightedText(this.text, this.onClick, composer, flags);
                return p3.y_2.a;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AccountScreens.MarkAllReadButton(this.text, this.onClick, composer, flags);
                return p3.y_2.a;
            }
        }
    }
}
