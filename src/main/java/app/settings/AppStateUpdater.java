package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector for several flows. $kind picks which AppState field receives each incoming value.
 */
public final class AppStateUpdater implements FlowCollector {
    public final MainViewModel $appState;
    public final int $kind;

    public AppStateUpdater(MainViewModel appState, int kind) {
        this.$kind = kind;
        this.$appState = appState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only kinds 0–4 are listed. Any other kind, including negatives, writes a nullable Long
        // to optionalCounter.
        switch (this.$kind) {
            case 0:
                RefreshEvent event = (RefreshEvent) obj;
                this.$appState.refresh();
                return Unit.INSTANCE;
            case 1:
                long longValue = ((Number) obj).longValue();
                this.$appState.lastSyncTime.setValue(Long.valueOf(longValue));
                return Unit.INSTANCE;
            case 2:
                long longValue2 = ((Number) obj).longValue();
                this.$appState.lastPingTime.setValue(Long.valueOf(longValue2));
                return Unit.INSTANCE;
            case 3:
                String str = (String) obj;
                // A null string is dropped here. Kind 4 stores null into latestText unchanged.
                if (str != null) {
                    this.$appState.acceptText(str);
                }
                return Unit.INSTANCE;
            case 4:
                this.$appState.lastError.setValue((String) obj);
                return Unit.INSTANCE;
            default:
                this.$appState.optionalCounter.setValue((Long) obj);
                return Unit.INSTANCE;
        }
    }
}
