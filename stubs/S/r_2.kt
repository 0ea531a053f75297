// Stands in for the obfuscated name of merged compose-runtime statics (Updater set/reconcile, updateChangedFlags, mutableStateOf, CompositionLocalProvider).
package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf

object r_2 {
    /** Updater.set(value, setter): applied to the node when inserting or when the value changed. */
    @JvmStatic
    fun A(setter: G0.d_2, composer: Composer, value: Any?) {
        Updater<Any?>(composer).set(real(value), setter.block)
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash). */
    @JvmStatic
    fun s(composer: Composer, hash: Int, setter: G0.d_2) {
        Updater<Any?>(composer).set(hash, setter.block)
    }

    /** Updater.reconcile(block): runs the block on the node on every pass. */
    @JvmStatic
    fun w(composer: Composer, block: G0.c_2) {
        Updater<Any?>(composer).reconcile(block.block)
    }

    /** updateChangedFlags: the flags a restarted scope passes on (the "same" bits become "uncertain"). */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun D(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun u(value: Any?): g0_2 = g0_2.of(mutableStateOf(value))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(provided: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        compose.ComposerCompat.call(composer) { CompositionLocalProvider(provided, content = content as @androidx.compose.runtime.Composable () -> Unit) }
    }

    /** The real value behind a Java-typed holder (Modifier, MeasurePolicy). */
    private fun real(value: Any?): Any? = when (value) {
        is g0.q_2 -> value.real
        is E0.P_2 -> value.real
        else -> value
    }
}
