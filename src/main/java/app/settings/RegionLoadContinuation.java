package app.settings;

/**
 * Resumption state for AppState.loadRegions. m stores the result, sets label's top bit and
 * re-enters loadRegions with this object.
 */
public final class RegionLoadContinuation extends v3.c_2 {
    public AppState state;
    public Object result;
    public int label;
    public final AppState this$0;

    public RegionLoadContinuation(AppState appState, v3.c_2 completion) {
        this.this$0 = appState;
        super(completion);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadRegions(this);
    }
}
