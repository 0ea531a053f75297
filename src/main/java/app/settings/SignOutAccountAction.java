package app.settings;

import androidx.compose.runtime.MutableState;

/** 21: confirms "Sign out of your account?": closes the dialog and signs out in the view model's scope. */
public final class SignOutAccountAction implements C3.a_2 {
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
        String token = vm.storage.getToken();
        O3.v_2.q(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null,
                (scope, completion) -> vm.logout(token, (kotlin.coroutines.Continuation) completion), 3);
        return p3.y_2.a;
    }
}
