// Composer calls the Java composables make that compose-runtime 1.7 has no Java name for: the newer
// runtime's compositeKeyHashCode and shouldExecute, and running a composable block with a given composer.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

object ComposerCompat {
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
}
