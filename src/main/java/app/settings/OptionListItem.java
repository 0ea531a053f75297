package app.settings;

import app.entries.ListEntryClick;
import api.AppNotification;
import java.util.List;

/**
 * Draws one ListEntryRow for the entry at the given index of $items. List.get throws for an index
 * outside the list.
 */
public final class OptionListItem implements C3.g_2 {
    public final MainViewModel $appState;
    public final List<AppNotification> $items;

    public OptionListItem(List list, MainViewModel appState) {
        this.$items = list;
        this.$appState = appState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        Object itemScope = obj;
        int index = ((Number) obj2).intValue();
        S.q_2 composer = (S.q_2) obj3;
        int dirty = ((Number) obj4).intValue();
        if ((dirty & 6) == 0) {
            dirty |= composer.f(itemScope) ? 4 : 2;
        }
        // Bits 5–6 (mask 48) record the index: 32 if composer.d reports it, otherwise 16.
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            AppNotification entry = (AppNotification) this.$items.get(index);
            composer.W(609637801);
            composer.W(-1504354236);
            MainViewModel appState = this.$appState;
            // The click handler is rebuilt only when appState or entry is reported, or when
            // nothing is stored yet. Otherwise the stored ListEntryClick is reused.
            boolean invalid = composer.h(appState) | composer.f(entry);
            Object remembered = composer.L();
            if (invalid || remembered == S.l_2.a) {
                remembered = new ListEntryClick(appState, entry);
                composer.g0(remembered);
            }
            C3.a_2 onClick = (C3.a_2) remembered;
            composer.p(false);
            SettingsComponents.ListEntryRow(entry, onClick, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return p3.y_2.a;
    }
}
