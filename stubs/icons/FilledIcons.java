// Stands in for material-icons' private caches of Icons.Filled.AccountCircle and Icons.Filled.Info (the vectors
// ActionButtonContent builds on first use); the library's own fields can't be named from Java.
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FilledIcons {
    public static ImageVector accountCircle;
    public static ImageVector info;
}
