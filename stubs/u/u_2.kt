// Stands in for the obfuscated name of the Column MeasurePolicy type (holds the real one).
package u

import androidx.compose.ui.layout.MeasurePolicy

class u_2(@JvmField val real: MeasurePolicy)
