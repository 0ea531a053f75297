package app.settings;

/**
 * Resumption state for loadToken. m stores the result, sets label's top bit and re-enters
 * loadToken with this object.
 */
public final class TokenContinuation extends v3.c_2 {
    public AppState L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AppState this$0;

    public TokenContinuation(AppState appState, v3.c_2 completion) {
        this.this$0 = appState;
        super(completion);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.loadToken(this);
    }
}
