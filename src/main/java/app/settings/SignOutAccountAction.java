/*
 * Confirm handler of the account sign-out dialog: it sets the dialog state to false, which closes
 * it, then reads the stored token and launches vm.logout with it in the view model's coroutine
 * scope. The handler does not wait for the logout to finish and returns Unit right after the
 * launch.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** 21: confirms "Sign out of your account?": closes the dialog and signs out in the view model's scope. */
public final class SignOutAccountAction implements Function0 {
    public final MainViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public SignOutAccountAction(int kind, MainViewModel viewModel, MutableState state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        MainViewModel vm = viewModel;
        // Read before launching, so logout gets the token stored at the moment of the tap;
        // getToken yields null when none is stored.
        String token = vm.storage.getToken();
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> vm.logout(token, (Continuation) completion));
        return Unit.INSTANCE;
    }
}
