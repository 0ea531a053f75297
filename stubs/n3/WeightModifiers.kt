// Stands in for a glass/blur library's source modifier (haze's Modifier.hazeSource(state)); no blur is drawn, so the modifier is unchanged.
package n3

import androidx.compose.ui.Modifier

object WeightModifiers {
    @JvmStatic
    fun weight(modifier: Modifier, state: r_2): Modifier = modifier
}
