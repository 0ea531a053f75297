package app.settings;

/**
 * Icon lambdas for indexes 6 to 9; each is invoked with a colour as its first argument.
 */
public abstract class ActionIconComposables {
    public static final a0.f_2 ButtonIconContent = new a0.f_2(-1388186656, ActionButtonContent.SelectedIcon, false);

    public static final a0.f_2 ButtonIconAltContent = new a0.f_2(270790871, ActionButtonContent.IconContent, false);

    public static final a0.f_2 AccountCircleContent = new a0.f_2(-1632669224, ActionButtonContent.AccountCircleIcon, false);

    public static final a0.f_2 InfoContent = new a0.f_2(758837977, ActionButtonContent.InfoIcon, false);
}
