package app.settings;

import androidx.compose.runtime.Composer;

/**
 * Chooses content for a nullable string: NoValueContent for null, ValueContent otherwise.
 */
public final class AnimatedSettingText implements C3.g_2 {
    public final MainViewModel $appState;

    public AnimatedSettingText(MainViewModel appState) {
        this.$appState = appState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        Object animatedContentScope = obj;
        String text = (String) obj2;
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        D3.k_2.e(animatedContentScope, "$this$AnimatedContent");
        MainViewModel appState = this.$appState;
        if (text == null) {
            composer.startReplaceGroup(-418701388);
            SettingsComponents.NoValueContent(appState, composer, 8);
        } else {
            composer.startReplaceGroup(-418700352);
            // Mask 112 passes the caller's bits 5–6 for text through, with 8 added.
            SettingsComponents.ValueContent(appState, text, composer, (changed & 112) | 8);
        }
        composer.endReplaceGroup();
        return p3.y_2.a;
    }
}
