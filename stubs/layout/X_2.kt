// Stands in for the obfuscated name of the Row MeasurePolicy type (holds the real one).
package layout

import androidx.compose.ui.layout.MeasurePolicy

class X_2(@JvmField val real: MeasurePolicy)
