/*
 * Used as the placement block of a layout. It places every placeable in a box whose width and
 * height are read from offsetX and offsetY. It also uses the scope's layout direction and the
 * placer's alignment. Because the Ref holders are read only when placement runs, sizes set after
 * construction still apply.
 */
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

internal class PlaceablesPlacer(
    private val placeables: Array<Placeable>,
    private val measurables: MutableList<Measurable>,
    private val measureScope: MeasureScope,
    private val offsetX: Ref.IntRef,
    private val offsetY: Ref.IntRef,
    private val placer: Placer
) : Function1<Placeable.PlacementScope, Unit>  {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Each placeable is paired by index with measurables[i], so measurables needs at least as
        // many entries as placeables.
        placeables.forEachIndexed { i, placeable: Placeable ->
            placementScope.placeInBox(
                placeable = placeable,
                measurable = measurables[i],
                layoutDirection = measureScope.layoutDirection,
                width = offsetX.element,
                height = offsetY.element,
                alignment = placer.alignment
            )
        }
    }
}
