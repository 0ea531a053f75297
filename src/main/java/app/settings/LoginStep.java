package app.settings;

/**
 * EMAIL comes first, and FocusCodeFieldEffect acts only when the step equals CODE.
 */
public enum LoginStep {
    EMAIL,
    CODE;
    
    LoginStep() {
    }
}
