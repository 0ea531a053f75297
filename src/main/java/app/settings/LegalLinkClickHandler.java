package app.settings;

import android.content.Context;
import androidx.compose.ui.text.LinkAnnotation;
import kotlin.jvm.internal.Intrinsics;

public final class LegalLinkClickHandler {
    public final int mode;
    public final Context context;

    public LegalLinkClickHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Mode 0 opens the terms page and any other mode the privacy page. The argument is only passed
     * to Intrinsics.checkNotNullParameter.
     */
    public final void onClick(LinkAnnotation it) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                AccountScreens.openUrl(this.context, "https://service.example/terms");
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                AccountScreens.openUrl(this.context, "https://service.example/privacy");
                return;
        }
    }
}
