// Stands in for the obfuscated name of androidx.compose.ui.layout.MeasurePolicy (holds the real one).
package E0

import androidx.compose.ui.layout.MeasurePolicy

open class P_2(@JvmField val real: MeasurePolicy)
