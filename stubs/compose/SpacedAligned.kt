// Stands in for foundation-layout's Arrangement.SpacedAligned (spacedBy(space, alignment)).
package compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedAligned(space: Float, rtlMirror: Boolean, alignment: SpacedByAlignment) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment.alignment)
