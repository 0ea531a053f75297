package app.settings;

/**
 * EMAIL comes first, and SendCodeEffect acts only when the step equals CODE.
 */
public enum LoginStep {
    EMAIL,
    CODE;
    
    LoginStep() {
    }
}
