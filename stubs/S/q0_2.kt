// Stands in for the obfuscated name of androidx.compose.runtime.RecomposeScopeImpl (`d` = the restart block).
package S

/** Returned by q_2.r(): the block set into `d` runs with the wrapped composer when the scope recomposes. */
class q0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
}
