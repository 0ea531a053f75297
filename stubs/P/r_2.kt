// Stands in for the obfuscated name of androidx.compose.material3.ButtonColors (holds the real one).
package P

import androidx.compose.material3.ButtonColors

class r_2(@JvmField val real: ButtonColors)
