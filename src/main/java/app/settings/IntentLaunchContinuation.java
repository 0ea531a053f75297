package app.settings;

import android.content.Intent;

// Launches the pending intent through the activity's result launcher.
public final class IntentLaunchContinuation extends v3.i_2 implements C3.e_2 {
    public final MainViewModel viewModel;
    public final androidx.activity.result.ActivityResultLauncher launcher;

    public IntentLaunchContinuation(MainViewModel mainViewModel, androidx.activity.result.ActivityResultLauncher launcherHolder, t3.c_2 continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.launcher = launcherHolder;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        IntentLaunchContinuation continuation = (IntentLaunchContinuation) j((O3.t_2) scope, (t3.c_2) completion);
        kotlin.Unit unit = p3.y_2.a;
        continuation.m(unit);
        return unit;
    }

    @Override
    public final t3.c_2 j(Object value, t3.c_2 completion) {
        // Each run gets a fresh instance sharing the same view model and launcher.
        return new IntentLaunchContinuation(this.viewModel, this.launcher, completion);
    }

    @Override
    public final Object m(Object result) {
        p3.a_2.e(result);
        Intent current = (Intent) this.viewModel.vpnConsentIntent.getValue();
        // With no pending intent, nothing is launched and the coroutine just completes.
        if (current != null) {
            androidx.activity.result.ActivityResultLauncher activityLauncher = this.launcher;
            // Running before the launcher's field is set throws IllegalStateException instead of
            // dropping the intent.
            if (activityLauncher == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            activityLauncher.launch(current);
        }
        return p3.y_2.a;
    }
}
