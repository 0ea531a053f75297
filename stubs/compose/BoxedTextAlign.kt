// Stands in for androidx.compose.ui.text.style.TextAlign, boxed (`new BoxedTextAlign(3)` = Center).
package compose

import androidx.compose.ui.text.style.TextAlign

class BoxedTextAlign(@JvmField val value: Int) {
    /** TextAlign's values in the order of their ints: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6. */
    fun real(): TextAlign = TextAlign.values()[value - 1]
}
