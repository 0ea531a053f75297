// Stands in for the obfuscated name of an R8 outline holder (`g` = Updater set(compositeKeyHash) + reconcile of a layout node).
package m

import androidx.compose.runtime.Composer

object T_2 {
    @JvmStatic
    fun g(hash: Int, composer: Composer, setter: G0.d_2, composer2: Composer, block: G0.c_2) {
        S.r_2.s(composer, hash, setter)
        S.r_2.w(composer2, block)
    }
}
