// Stands in for the obfuscated name of androidx.compose.ui.text.style.TextAlign (boxed; `new k_2(3)` = Center).
package c1

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val a: Int) {
    /** TextAlign's values in the order of their ints: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6. */
    fun real(): TextAlign = TextAlign.values()[a - 1]
}
