// Stands in for the obfuscated name of androidx.compose.runtime.CompositionLocalMap (holds the real one).
package S

import androidx.compose.runtime.CompositionLocalMap

class l0_2(@JvmField val real: CompositionLocalMap)
