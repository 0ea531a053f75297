/*
 * A two-step continuation without a context argument. The first resume calls the block with the
 * receiver and this continuation, and the second returns the resumed value. Further resumes throw.
 * A failed result passed in is rethrown by getOrThrow before either step acts.
 */
package coroutine.intrinsics

import kotlin.coroutines.Continuation
import coroutine.intrinsics.RestrictedContinuationImpl

internal class UninterceptedCoroutine(
    private val block: Function2<Continuation<Any?>?, Continuation<Any?>, Any?>?,
    completion: Continuation<Any?>?,
    private val receiver: Continuation<Any?>?,
) : RestrictedContinuationImpl(
    completion
) {

    private var label = 0

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                return block!!(receiver, this)
            }

            1 -> {
                label = 2
                return result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
