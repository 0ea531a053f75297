package app.settings;

/**
 * One collector for several flows. $kind picks which AppState field receives each incoming value.
 */
public final class AppStateUpdater implements R3.f_2 {
    public final MainViewModel $appState;
    public final int $kind;

    public AppStateUpdater(MainViewModel appState, int kind) {
        this.$kind = kind;
        this.$appState = appState;
    }

    @Override
    public final Object a(Object obj, t3.c_2 continuation) {
        // Only kinds 0–4 are listed. Any other kind, including negatives, writes a nullable Long
        // to connectedAt.
        switch (this.$kind) {
            case 0:
                RefreshEvent event = (RefreshEvent) obj;
                this.$appState.refresh();
                return p3.y_2.a;
            case 1:
                long uplink = ((Number) obj).longValue();
                this.$appState.uplinkTotal.setValue(Long.valueOf(uplink));
                return p3.y_2.a;
            case 2:
                long downlink = ((Number) obj).longValue();
                this.$appState.downlinkTotal.setValue(Long.valueOf(downlink));
                return p3.y_2.a;
            case 3:
                String text = (String) obj;
                // A null string is dropped here. Kind 4 stores null into lastError unchanged.
                if (text != null) {
                    this.$appState.acceptText(text);
                }
                return p3.y_2.a;
            case 4:
                this.$appState.lastError.setValue((String) obj);
                return p3.y_2.a;
            default:
                this.$appState.connectedAt.setValue((Long) obj);
                return p3.y_2.a;
        }
    }
}
