/*
 * Acts as a coroutine body. invoke builds a fresh copy through create, bound to the given
 * completion, and runs invokeSuspend on that copy at once. The body reads the view model's
 * vpnConsentIntent state and, when it holds an intent, hands the intent to the captured launcher.
 * No step suspends, and invoke returns Unit whatever invokeSuspend returns.
 */
package app.settings;

import android.content.Intent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Launches the pending intent through the activity's result launcher.
public final class IntentLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public IntentLaunchContinuation(MainViewModel mainViewModel, androidx.activity.result.ActivityResultLauncher launcherHolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.launcher = launcherHolder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create does not use its scope argument and copies only the view model and launcher, so
        // each run starts from the same captured pair.
        IntentLaunchContinuation continuation = (IntentLaunchContinuation) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntentLaunchContinuation(this.viewModel, this.launcher, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result is a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        Intent current = (Intent) this.viewModel.vpnConsentIntent.getValue();
        if (current != null) {
            androidx.activity.result.ActivityResultLauncher activityLauncher = this.launcher;
            // A null intent makes the call a quiet no-op, but a present intent with a null
            // launcher throws IllegalStateException.
            if (activityLauncher == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            activityLauncher.launch(current);
        }
        return Unit.INSTANCE;
    }
}
