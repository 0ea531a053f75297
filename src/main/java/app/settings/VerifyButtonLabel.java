/*
 * Composable content for the Verify button, written as a plain Function3 that receives the row
 * scope, the composer and the changed flags. On each run it reads authInProgress and shows an
 * ellipsis while that is true, otherwise the localized Verify word.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import compose.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** 4: the Verify button's label; "…" while the sign-in request runs. */
public final class VerifyButtonLabel implements Function3 {
    public final int kind;
    public final MainViewModel appState;

    public VerifyButtonLabel(int kind, MainViewModel appState) {
        this.kind = kind;
        this.appState = appState;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // When the changed flags pass this bit test and the composer allows skipping, the group is
        // skipped and the previous label stays.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = appState.getAuthInProgress() ? "…" : Localization.pick("Verify", "Подтвердить", "Verificar", "Bestätigen");
            Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
