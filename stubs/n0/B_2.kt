// Stands in for the obfuscated name of androidx.compose.ui.graphics.ColorKt (`d` = Color(argb)).
package n0

import androidx.compose.ui.graphics.Color

object B_2 {
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
