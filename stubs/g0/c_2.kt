// Stands in for the obfuscated name of androidx.compose.ui.Alignment.Companion (the values the app uses).
package g0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val d = i_2(Alignment.TopStart)
    @JvmField val f = i_2(Alignment.TopEnd)
    @JvmField val h = i_2(Alignment.Center)
    @JvmField val k = i_2(Alignment.BottomCenter)
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val p = g_2(Alignment.Start)
    @JvmField val q = g_2(Alignment.CenterHorizontally)
}
