package app.settings;

/**
 * Each field wraps the shared index-based lambda from ActionButtonContent, except
 * SignOutAccountContent, which wraps SignOutAccountText. The paired int is fixed for each field.
 */
public abstract class ActionButtonComposables {
    public static final a0.f_2 SignOutButtonContent = new a0.f_2(617100507, ActionButtonContent.SignOutButton, false);

    public static final a0.f_2 CancelButtonContent = new a0.f_2(-6181095, ActionButtonContent.CancelButton, false);

    public static final a0.f_2 SignOutAccountContent = new a0.f_2(-244186060, SignOutAccountText.INSTANCE, false);

    public static final a0.f_2 SignOutAltContent = new a0.f_2(1559737858, ActionButtonContent.SignOutAltButton, false);

    public static final a0.f_2 CancelAltContent = new a0.f_2(-635491008, ActionButtonContent.CancelAltButton, false);

    public static final a0.f_2 ReplaceContent = new a0.f_2(-195154650, ActionButtonContent.ReplaceButton, false);

    public static final a0.f_2 ActivateContent = new a0.f_2(690547013, ActionButtonContent.ActivateButton, false);
}
