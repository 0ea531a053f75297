// Stands in for the obfuscated name of androidx.compose.material3.TextFieldColors (holds the real one).
package P

import androidx.compose.material3.TextFieldColors

class B0_2(@JvmField val real: TextFieldColors)
