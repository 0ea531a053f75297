// Stands in for the obfuscated name of androidx.compose.foundation.text.KeyboardActionScope (one handing on to a real one).
package A

import androidx.compose.foundation.text.KeyboardActionScope

class v0_2(real: KeyboardActionScope) : KeyboardActionScope by real
