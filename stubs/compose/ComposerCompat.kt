// Composer calls the Java composables make that compose-runtime 1.7 has no Java name for: Updater's
// set/reconcile (value-class members, mangled), the newer runtime's compositeKeyHashCode and shouldExecute,
// and running a composable block with a given composer.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater

object ComposerCompat {
    /** Updater.set(value, setter): applied to the node when inserting or when the value changed. */
    @JvmStatic
    fun set(setter: G0.d_2, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(real(value), setter.block)
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @JvmStatic
    fun setCompositeKeyHash(composer: Composer, hash: Int, setter: G0.d_2) {
        Updater<Any?>(composer).set(hash, setter.block)
    }

    /** Updater.reconcile(block): runs the block on the node on every pass. */
    @JvmStatic
    fun reconcile(composer: Composer, block: G0.c_2) {
        Updater<Any?>(composer).reconcile(block.block)
    }

    /** The compound key hash as the newer runtime's Composer.compositeKeyHashCode (a Long) gives it. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun getCompositeKeyHashCode(composer: Composer): Long = composer.compoundKeyHash.toLong() and 0xFFFFFFFFL

    /** Composer.shouldExecute(parametersChanged, flags) of newer runtimes. */
    @JvmStatic
    fun shouldExecute(composer: Composer, parametersChanged: Boolean, flags: Int): Boolean =
        parametersChanged || !composer.skipping

    /** Runs a composable block from a plain (Java-called) stand-in function with the given composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(composer: Composer, block: @Composable () -> Unit) {
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The real value behind a Java-typed holder (Modifier, MeasurePolicy). */
    private fun real(value: Any?): Any? = when (value) {
        is g0.q_2 -> value.real
        is layout.X_2 -> value.real
        is u.u_2 -> value.real
        else -> value
    }
}
