package app.settings;

import android.content.Context;
import androidx.compose.ui.text.LinkAnnotation;

public final class LegalLinkClickHandler {
    public final int mode;
    public final Context context;

    public LegalLinkClickHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Mode 0 opens the terms page and any other mode the privacy page. The argument is only passed
     * to D3.k_2.e.
     */
    public final void onClick(LinkAnnotation it) {
        switch (this.mode) {
            case 0:
                D3.k_2.e(it, "it");
                AccountScreens.openUrl(this.context, "https://service.example/terms");
                return;
            default:
                D3.k_2.e(it, "it");
                AccountScreens.openUrl(this.context, "https://service.example/privacy");
                return;
        }
    }
}
