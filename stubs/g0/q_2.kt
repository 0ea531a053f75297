// Stands in for the obfuscated name of androidx.compose.ui.Modifier: a Modifier that hands everything to a real one (`of`).
package g0

import androidx.compose.ui.Modifier

open class q_2(@JvmField val real: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real.all(predicate)

    override fun then(other: Modifier): Modifier = real.then(unwrap(other) as Modifier)

    override fun equals(other: Any?): Boolean = real == unwrap(other)

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(m: Modifier): q_2 = m as? q_2 ?: q_2(m)

        /** The real Modifier behind a Java-typed one (or `m` itself). */
        @JvmStatic
        fun unwrap(m: Any?): Any? = if (m is q_2) m.real else m
    }
}
