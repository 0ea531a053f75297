package flow.collect

import kotlinx.coroutines.CoroutineScope

internal class ZeroIndexCollector(
    val eventChannelImpl: EventChannel,
    val hasActiveCollector: BooleanState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        eventChannelImpl.interactions.collect(
            HasActiveCollector(
                ArrayList(),
                hasActiveCollector,
                0
            )
        )
    }
}
