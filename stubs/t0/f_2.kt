// Stands in for the obfuscated name of androidx.compose.ui.graphics.vector.ImageVector (holds the real one).
package t0

import androidx.compose.ui.graphics.vector.ImageVector

class f_2(@JvmField val real: ImageVector)
