package A;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.settings.LoginViews;
import app.settings.MainViewModel;

/**
 * The sign-in card's field callbacks. 14: the e-mail field's keyboard Done sends the code like the
 * button. 15: the code field's input keeps up to 6 digits, clears the error and submits a new full code.
 */
public final class r_2 implements C3.c_2 {
    public final MainViewModel appState;
    public final Object first;
    public final Object second;
    public final int sel;

    public r_2(MainViewModel appState, Object first, Object second, int sel) {
        this.appState = appState;
        this.first = first;
        this.second = second;
        this.sel = sel;
    }

    @Override
    public final Object h(Object input) {
        if (sel == 14) {
            LoginViews.sendCode(appState, (O3.t_2) first, (MutableLongState) second);
            return p3.y_2.a;
        }
        String code = ((String) input).replaceAll("[^0-9]", "");
        if (code.length() > 6) {
            code = code.substring(0, 6);
        }
        appState.password.setValue(code);
        appState.setAuthError(null);
        // A full code is submitted once; codeSent keeps the last one sent.
        MutableState codeSent = (MutableState) first;
        if (code.length() == 6 && !code.equals(codeSent.getValue())) {
            codeSent.setValue(code);
            LoginViews.submitCode((O3.t_2) second, appState);
        }
        return p3.y_2.a;
    }
}
