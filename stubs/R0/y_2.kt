// Stands in for the obfuscated name of the alignment lambda of Arrangement.spacedBy(space, Alignment.Vertical) (selector 22).
package R0

import androidx.compose.ui.Alignment

class y_2(selector: Int) {
    /** The alignment R8 folded into selector 22. */
    val alignment: Alignment.Vertical = Alignment.CenterVertically
}
