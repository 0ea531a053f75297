// Stands in for the obfuscated name of foundation-layout's BoxWithConstraintsScopeImpl (a = density, b = constraints, a() = maxWidth).
package u

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

/** Kotlin callers make one inside BoxWithConstraints: `u.r_2(this, LocalDensity.current)`. */
class r_2(private val scope: BoxWithConstraintsScope, density: Density) {
    @JvmField val a = Px(density)

    /** The constraints' maxHeight in px (all d1.a_2 reads of it). */
    @JvmField val b: Long = scope.constraints.maxHeight.toLong()

    fun a(): Float = scope.maxWidth.value

    class Px(private val density: Density) {
        fun i0(px: Int): Float = with(density) { px.toDp().value }
    }
}
