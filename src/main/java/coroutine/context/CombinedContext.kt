/*
 * An immutable linked chain of coroutine context elements: each node holds one element plus a left
 * context that is either another node or a lone element. get walks the chain leftwards in a loop,
 * while fold recurses so the leftmost element is visited first. plus and minusKey return new nodes
 * instead of changing existing ones, and plus drops any element whose key is being added again.
 * equals compares sizes first, then looks up every element of one chain by key in the other.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable  {

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this node holds the key, only its own element is dropped, so the left part is
        // returned as it is.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further left, so this node is reused instead of being copied.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext)
            this
        else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)

                // Removing the key left nothing, so the new element stands alone instead of
                // wrapping an empty context.
                if (removed === EmptyCoroutineContext)
                    element
                else
                    CombinedContext(element, removed)
            }
    }

    private val size: Int
        get() {
            var cur = this
            // Starts at 2 because the chain's last left is an element, not a node: for (C, (B, A))
            // the loop moves once and returns 3.
            var size = 2
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (get(cur.element.key) != cur.element)
                return false

            val next = cur.left
            if (next is CombinedContext)
                cur = next
            else
                return get((next as Element).key) == next
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || (
                other is CombinedContext &&
                        other.size == size &&
                        other.containsAll(this))

    /**
     * Adding the hashes is order-independent, which matches equals ignoring element order.
     */
    override fun hashCode() = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty())
                "$element"
            else
                "$acc, $element"
        } + "]"
}
