// Stands in for the obfuscated name of androidx.compose.ui.node.ComposeUiNode.Companion (`a`).
package G0;

import androidx.compose.ui.node.ComposeUiNode;

public final class f_2 {
    public static final ComposeUiNode.Companion a = ComposeUiNode.Companion;
}
