/*
 * Content lambda for an AnimatedContent keyed on a nullable string. For each target text it draws
 * NoValueContent when the text is null and ValueContent otherwise, and both read the captured view
 * model.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSettingText implements Function4 {
    public final MainViewModel $appState;

    public AnimatedSettingText(MainViewModel appState) {
        this.$appState = appState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object animatedContentScope = obj;
        String text = (String) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        MainViewModel appState = this.$appState;
        // Each branch opens its own replace group with a distinct key, so switching between null
        // and non-null text replaces the subtree instead of reusing slots. The single
        // endReplaceGroup below closes whichever group was opened.
        if (text == null) {
            composer.startReplaceGroup(-418701388);
            SettingsComponents.NoValueContent(appState, composer, 8);
        } else {
            composer.startReplaceGroup(-418700352);
            // Mask 112 passes the caller's bits 5–6 for text through, with 8 added.
            SettingsComponents.ValueContent(appState, text, composer, (changed & 112) | 8);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
