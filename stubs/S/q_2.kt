// Stands in for the obfuscated name of androidx.compose.runtime.Composer: wraps the real one (`of`), by delegation.
package S

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Composer is sealed: an inheritor in another module compiles only with these two errors suppressed.
 * Compose-compiled code continues with what startRestartGroup returns and restarts a scope through
 * endRestartGroup's updateScope, so both hand back this wrapper. The obfuscated members below keep the
 * fields S_3 (inserting) and T_3 (compound key hash) current after each call.
 */
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
open class q_2(val real: Composer) : Composer by real {
    @JvmField var S_3: Boolean = false
    @JvmField var T_3: Long = 0L

    init {
        sync()
    }

    @OptIn(InternalComposeApi::class)
    internal fun sync() {
        S_3 = real.inserting
        T_3 = real.compoundKeyHash.toLong() and 0xFFFFFFFFL
    }

    override fun startRestartGroup(key: Int): Composer {
        real.startRestartGroup(key)
        sync()
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        val scope = real.endRestartGroup() ?: return null
        sync()
        return object : ScopeUpdateScope {
            override fun updateScope(block: (Composer, Int) -> Unit) {
                scope.updateScope { c, changed -> block(of(c), changed) }
            }
        }
    }

    fun X(key: Int): q_2 {
        startRestartGroup(key)
        return this
    }

    /** endRestartGroup; the Java code then sets the returned holder's `d` (the restart block). */
    fun r(): q0_2? {
        val scope = real.endRestartGroup()
        sync()
        if (scope == null) return null
        val holder = q0_2()
        scope.updateScope { c, changed -> holder.d?.invoke(of(c), changed) }
        return holder
    }

    fun W(key: Int) {
        real.startReplaceGroup(key)
        sync()
    }

    /** p(false) ends a replace group, p(true) ends a node. */
    fun p(isNode: Boolean) {
        if (isNode) real.endNode() else real.endReplaceGroup()
        sync()
    }

    /** rememberedValue, with Composer.Empty handed over as S.l_2.a (the sentinel the Java code compares with). */
    fun L(): Any? {
        sync()
        val value = real.rememberedValue()
        return if (value === Composer.Empty) l_2.a else value
    }

    fun g0(value: Any?) {
        real.updateRememberedValue(value)
        sync()
    }

    fun h(value: Any?): Boolean = real.changedInstance(value).also { sync() }

    fun f(value: Any?): Boolean = real.changed(value).also { sync() }

    fun g(value: Boolean): Boolean = real.changed(value).also { sync() }

    fun d(value: Int): Boolean = real.changed(value).also { sync() }

    fun e(value: Long): Boolean = real.changed(value).also { sync() }

    fun A(): Boolean = real.skipping.also { sync() }

    fun R() {
        real.skipToGroupEnd()
        sync()
    }

    /** shouldExecute(parametersChanged, flags) of newer runtimes. */
    fun O(flags: Int, parametersChanged: Boolean): Boolean = (parametersChanged || !real.skipping).also { sync() }

    fun Z() {
        real.startReusableNode()
        sync()
    }

    fun k(factory: Function0<Any?>) {
        real.createNode(factory)
        sync()
    }

    fun j0() {
        real.useNode()
        sync()
    }

    fun l(): l0_2 = l0_2(real.currentCompositionLocalMap).also { sync() }

    companion object {
        @JvmStatic
        fun of(c: Composer): q_2 = (c as? q_2)?.apply { sync() } ?: q_2(c)

        /** Runs a composable block from a plain (Java-called) stand-in function with the given composer. */
        @Suppress("UNCHECKED_CAST")
        fun call(c: Composer, block: @Composable () -> Unit) {
            (block as (Composer, Int) -> Unit).invoke(c, 0)
        }
    }
}
