/*
 * Item content for a lazy list of notifications. For each index it reads the entry from the
 * captured list and draws ListEntryRow with a click handler bound to that entry and the view
 * model. The handler is remembered and rebuilt only when the view model instance or the entry
 * changes, so unchanged rows keep the same lambda instance.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import api.AppNotification;
import app.entries.ListEntryClick;
import compose.ComposerCompat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class OptionListItem implements Function4 {
    public final MainViewModel $appState;
    public final List<AppNotification> $items;

    public OptionListItem(List list, MainViewModel appState) {
        this.$items = list;
        this.$appState = appState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object itemScope = obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int dirty = ((Number) obj4).intValue();
        // Bits 1–2 record the item scope: 4 when composer.changed reports a new scope, 2
        // otherwise. The check runs only when the caller left both bits clear.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        // Bits 5–6 (mask 48) record the index: 32 if composer.changed reports it, otherwise 16.
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 equal to 146 is the all-unchanged pattern. The row is drawn when shouldExecute
        // returns true, and otherwise skipToGroupEnd keeps the previous output.
        if (ComposerCompat.shouldExecute(composer, (dirty & 147) != 146, dirty & 1)) {
            // index must lie within $items, or List.get throws IndexOutOfBoundsException.
            AppNotification entry = (AppNotification) this.$items.get(index);
            composer.startReplaceGroup(609637801);
            composer.startReplaceGroup(-1504354236);
            MainViewModel appState = this.$appState;
            boolean invalid = composer.changedInstance(appState) | composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ListEntryClick(appState, entry);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            SettingsComponents.ListEntryRow(entry, onClick, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
