/*
 * Runs one of four fixed actions for a Context, selected by mode. Mode 0 opens the system
 * notification settings for this app's package, 1 and 2 open the privacy and terms pages through
 * AccountScreens.openUrl, and any other mode opens a support mail link.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportLinkAction implements Function0 {
    public final int mode;
    public final Context context;

    public SupportLinkAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The package extra names this app so the settings screen opens on its entry, and
                // the new-task flag lets a non-activity Context start it.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context = this.context;
                // 268435456 = FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(268435456));
                return Unit.INSTANCE;
            }
            case 1:
                AccountScreens.openUrl(this.context, "https://service.example/privacy");
                return Unit.INSTANCE;
            case 2:
                AccountScreens.openUrl(this.context, "https://service.example/terms");
                return Unit.INSTANCE;
            default:
                AccountScreens.openUrl(this.context, "mailto:support@service.example");
                return Unit.INSTANCE;
        }
    }
}
