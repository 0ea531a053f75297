/*
 * Collects the interaction source's interactions into a HasActiveCollector built with an empty
 * list, the isPressed state and the int 1.
 */
package flow.collect

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

internal class IsPressedCollector(
    val interactionSource: InteractionSource,
    val isPressed: BooleanState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new list and collector are built on each invocation, so separate runs share no
        // collected state.
        interactionSource.interactions.collect(
            HasActiveCollector(
                ArrayList(),
                isPressed,
                1
            )
        )
    }
}
