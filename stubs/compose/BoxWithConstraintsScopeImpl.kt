// Stands in for foundation-layout's BoxWithConstraintsScopeImpl (density, constraints, maxWidth).
package compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

/** Kotlin callers make one inside BoxWithConstraints: `BoxWithConstraintsScopeImpl(this, LocalDensity.current)`. */
class BoxWithConstraintsScopeImpl(private val scope: BoxWithConstraintsScope, density: Density) {
    @JvmField val density = Px(density)

    /** The constraints' maxHeight in px (all ConstraintsCompat reads of it). */
    @JvmField val constraints: Long = scope.constraints.maxHeight.toLong()

    fun getMaxWidth(): Float = scope.maxWidth.value

    class Px(private val density: Density) {
        fun toDp(px: Int): Float = with(density) { px.toDp().value }
    }
}
