/*
 * Provides the activity's top-level Compose content as three nested variants of one Function2
 * class, chosen by the arity field. The default variant applies the Material theme and passes
 * variant 1 as its content. Variant 1 fills the screen with a surface whose content is variant 0.
 * Variant 0 takes the MainViewModel from the activity's delegate and shows
 * AccountScreens.MainScreen. Each level builds the next with rememberComposableLambda, passing the
 * same activity.
 */
package app.settings;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import compose.MaterialThemes;
import compose.Surfaces;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.melsarix.cat.vpn.ui.MainActivity;

public final class MainContent implements Function2 {
        /**
         * Selects the variant rather than counting parameters: 0 is the screen, 1 the surface, any
         * other value the theme.
         */
        public final int arity;
        public final MainActivity activity;

        public MainContent(MainActivity activity, int arity) {
        this.arity = arity;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (arity) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                // When bit value 1 is clear, bit value 2 is set and getSkipping() is true, this
                // level is skipped; otherwise it composes its content.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    int stable = MainActivity.defaultIndex;
                    MainViewModel state = (MainViewModel) activity.viewModelDelegate.getValue();
                    AccountScreens.MainScreen(state, $composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The inner lambda is remembered in composition under a fixed key, so the
                    // surface gets the same wrapper across recompositions; fillMaxSize with 1.0
                    // makes the surface take the full available space.
                    Surfaces.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(1507851754, true, new MainContent(activity, 0), $composer, 54), $composer, 12582918, 126);
                }
                return unit;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Wraps variant 1 the same way, so theme, surface and screen nest in that
                    // order.
                    MaterialThemes.materialTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(-911406961, true, new MainContent(activity, 1), $composer, 54), $composer, 3072);
                }
                return unit;
            }
        }
    }
}
