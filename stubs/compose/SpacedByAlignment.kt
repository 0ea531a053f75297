// Stands in for the alignment lambda of Arrangement.spacedBy(space, Alignment.Vertical) (selector 22).
package compose

import androidx.compose.ui.Alignment

class SpacedByAlignment(selector: Int) {
    /** The alignment R8 folded into selector 22. */
    val alignment: Alignment.Vertical = Alignment.CenterVertically
}
