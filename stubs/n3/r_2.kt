// Stands in for the obfuscated name of a glass/blur library's state (haze's HazeState): `b` = blur enabled.
package n3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class r_2(blurEnabled: Boolean) {
    @JvmField val b: MutableState<Boolean> = mutableStateOf(blurEnabled)
}
