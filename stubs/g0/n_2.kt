// Stands in for the obfuscated name of androidx.compose.ui.Modifier.Companion (`a`).
package g0

import androidx.compose.ui.Modifier

class n_2 private constructor() : q_2(Modifier) {
    companion object {
        @JvmField val a = n_2()
    }
}
