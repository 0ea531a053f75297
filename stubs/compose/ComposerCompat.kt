// Composer calls the Java composables make that compose-runtime 1.7 has no Java name for: Updater's
// set/reconcile (value-class members, mangled), the newer runtime's compositeKeyHashCode and shouldExecute,
// the newer ui's ApplyOnDeactivatedNodeAssertion, and running a composable block with a given composer.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater

@Suppress("UNCHECKED_CAST")
object ComposerCompat {
    /**
     * ComposeUiNode.ApplyOnDeactivatedNodeAssertion of newer ui versions; ui 1.7 nodes have no such check.
     * (ComposeUiNode is internal to Kotlin code, hence the node types below are left open.)
     */
    @JvmField
    val ApplyOnDeactivatedNodeAssertion: Function1<Any?, Unit> = {}

    /** Updater.set(value, setter): applied to the node when inserting or when the value changed. */
    @JvmStatic
    fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @JvmStatic
    fun setCompositeKeyHash(composer: Composer, hash: Int, setter: Function2<*, Int, Unit>) {
        Updater<Any?>(composer).set(hash, setter as Any?.(Int) -> Unit)
    }

    /** Updater.reconcile(block): runs the block on the node on every pass. */
    @JvmStatic
    fun reconcile(composer: Composer, block: Function1<*, Unit>) {
        Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)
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
    fun call(composer: Composer, block: @Composable () -> Unit) {
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
