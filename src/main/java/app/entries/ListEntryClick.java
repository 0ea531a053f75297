/*
 * A no-argument Kotlin callback that, when invoked, asks the MainViewModel to open the
 * notification it was built with, by its id, and returns Unit as Function0 requires.
 */
package app.entries;

import api.AppNotification;
import app.settings.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tapping an inbox row: opens that notification. */
public final class ListEntryClick implements Function0 {
    public final MainViewModel viewModel;
    public final AppNotification entry;

    public ListEntryClick(MainViewModel viewModel, AppNotification entry) {
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        viewModel.openNotification(entry.id);
        return Unit.INSTANCE;
    }
}
