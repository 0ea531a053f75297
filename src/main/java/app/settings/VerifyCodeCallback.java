package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the code submission for the captured state in the captured scope. Every call returns the
 * same Unit.INSTANCE result.
 */
public final class VerifyCodeCallback extends FunctionReferenceImpl implements Function0 {
    public final MainViewModel $appState;
    public final CoroutineScope $scope;

    public VerifyCodeCallback(CoroutineScope scope, MainViewModel appState) {
        super(0, Intrinsics.Kotlin.class, "verifyCode",
                "LoginView$verifyCode(Lru/melsarix/cat/vpn/ui/AppState;Lkotlinx/coroutines/CoroutineScope;)V", 0);
        this.$appState = appState;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        MainViewModel appState = this.$appState;
        LoginViews.submitCode(this.$scope, appState);
        return Unit.INSTANCE;
    }
}
