// Stands in for foundation-layout's offset and padding modifiers (sizes in dp as floats).
package compose

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutModifiers {
    @JvmStatic
    fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)

    @JvmStatic
    fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

    @JvmStatic
    fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with `defaults` bits 1 horizontal, 2 vertical (default 0). */
    @JvmStatic
    fun padding(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        padding(m, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) with `defaults` bits 1, 2, 4, 8 (default 0). */
    @JvmStatic
    fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        m.padding(
            start = if (defaults and 1 != 0) 0.dp else start.dp,
            top = if (defaults and 2 != 0) 0.dp else top.dp,
            end = if (defaults and 4 != 0) 0.dp else end.dp,
            bottom = if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
}
