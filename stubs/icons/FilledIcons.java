// Stands in for material-icons' private caches of Icons.Filled.AccountCircle and Icons.Filled.Info (the vectors
// ActionButtonContent builds on first use); the library's own fields can't be named from Java.
package icons;

public final class FilledIcons {
    public static t0.f_2 accountCircle;
    public static t0.f_2 info;
}
