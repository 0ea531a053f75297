// Stands in for the obfuscated name of foundation-layout's Arrangement.SpacedAligned (spacedBy(space, alignment)).
package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class f_2(space: Float, rtlMirror: Boolean, alignment: R0.y_2) :
    Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment.alignment)
