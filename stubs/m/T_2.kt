// Stands in for the obfuscated name of an R8 outline holder (`g` = Updater set(compositeKeyHash) + reconcile; `i` = the end of withTransform).
package m

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import compose.ComposerCompat

object T_2 {
    @JvmStatic
    fun g(hash: Int, composer: Composer, setter: Function2<*, Int, Unit>, composer2: Composer, block: Function1<*, Unit>) {
        ComposerCompat.setCompositeKeyHash(composer, hash, setter)
        ComposerCompat.reconcile(composer2, block)
    }

    /** withTransform's finally: restore the canvas and hand the saved size (packed as Size packs it) back. */
    @JvmStatic
    fun i(drawContext: A1.g_2, savedSize: Long) {
        drawContext.real.canvas.restore()
        drawContext.real.size = Size(unpackFloat1(savedSize), unpackFloat2(savedSize))
    }
}
