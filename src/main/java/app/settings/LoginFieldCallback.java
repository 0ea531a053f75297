package app.settings;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The sign-in card's field callbacks. 14: the e-mail field's keyboard Done sends the code like the
 * button. 15: the code field's input keeps up to 6 digits, clears the error and submits a new full code.
 */
public final class LoginFieldCallback implements Function1 {
    public final MainViewModel appState;
    public final Object first;
    public final Object second;
    public final int kind;

    public LoginFieldCallback(MainViewModel appState, Object first, Object second, int kind) {
        this.appState = appState;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        if (kind == 14) {
            LoginViews.sendCode(appState, (CoroutineScope) first, (MutableLongState) second);
            return Unit.INSTANCE;
        }
        String code = ((String) input).replaceAll("[^0-9]", "");
        if (code.length() > 6) {
            code = code.substring(0, 6);
        }
        appState.codeInput.setValue(code);
        appState.setAuthError(null);
        // A full code is submitted once; codeSent keeps the last one sent.
        MutableState codeSent = (MutableState) first;
        if (code.length() == 6 && !code.equals(codeSent.getValue())) {
            codeSent.setValue(code);
            LoginViews.submitCode((CoroutineScope) second, appState);
        }
        return Unit.INSTANCE;
    }
}
