// Stands in for the obfuscated name of androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda).
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A real ComposableLambda whose block is a Java lambda (C3.e_2 / C3.f_2 / C3.g_2).
 */
class f_2(@JvmField val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, adapt(block)))

    fun f(p1: Any?, composer: Any?, changed: Any?): Any? = impl.invoke(p1, composer as Composer, changed as Int)

    override fun equals(other: Any?): Boolean = other is f_2 && other.impl === impl

    override fun hashCode(): Int = impl.hashCode()

    companion object {
        /** The block as a composable lambda of its own arity that hands its composer on. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun adapt(block: Any): Any = when (block) {
            is Function4<*, *, *, *, *> -> Block4(block as Function4<Any?, Any?, Any?, Any?, Any?>)
            is Function3<*, *, *, *> -> Block3(block as Function3<Any?, Any?, Any?, Any?>)
            else -> Block2(block as Function2<Any?, Any?, Any?>)
        }
    }

    private data class Block2(val block: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? = block(c, changed)
    }

    private data class Block3(val block: Function3<Any?, Any?, Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = block(p1, c, changed)
    }

    private data class Block4(val block: Function4<Any?, Any?, Any?, Any?, Any?>) : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = block(p1, p2, c, changed)
    }
}
