// Stands in for foundation-layout's internal InsetsConsumingModifierNode (r: insets consumed above it, s: insets it passes down, L0: r changed).
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode

abstract class InsetsConsumingModifierNode : Modifier.Node(), TraversableNode {
    var r: WindowInsets = WindowInsets(0, 0, 0, 0)
    abstract val s: WindowInsets

    abstract fun L0()
}
