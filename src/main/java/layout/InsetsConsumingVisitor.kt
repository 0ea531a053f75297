/*
 * A traversal callback over nodes, each cast to InsetsConsumingModifierNode, which moves insets
 * one way or the other depending on mode. In mode 0 it copies the modifier's s into the visited
 * node's r. It calls L0 only when the value actually changed, and then skips that node's subtree.
 * In any other mode it copies the visited node's s back into the modifier's r and returns false.
 */
package layout

import layout.InsetsConsumingModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class InsetsConsumingVisitor(
    private val modifier: InsetsConsumingModifierNode,
    // 0: hand the modifier's insets down to the visited node; otherwise read the visited node's insets back
    private val mode: Int,
) : Function1<TraversableNode, Any?> {
    override fun invoke(node: TraversableNode): Any? {
        return when (mode) {
            0 -> {
                val localInsetsReadingModifier = node as InsetsConsumingModifierNode
                val insets = modifier.s
                // Comparing first means unchanged nodes are left alone and L0 is not called for
                // them.
                if (localInsetsReadingModifier.r != insets) {
                    localInsetsReadingModifier.r = insets
                    localInsetsReadingModifier.L0()
                }
                // Descendants of a node that was handed insets are not visited, though its
                // siblings still are.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val localInsetsReadingModifier = node as InsetsConsumingModifierNode
                modifier.r = localInsetsReadingModifier.s
                false
            }
        }
    }
}
