// Stands in for an R8 outline holder (Updater set(compositeKeyHash) + reconcile; the end of withTransform).
package compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OutlinedCalls {
    @JvmStatic
    fun setCompositeKeyHashAndReconcile(hash: Int, composer: Composer, setter: Function2<*, Int, Unit>, composer2: Composer, block: Function1<*, Unit>) {
        ComposerCompat.setCompositeKeyHash(composer, hash, setter)
        ComposerCompat.reconcile(composer2, block)
    }

    /** withTransform's finally: restore the canvas and hand the saved size (packed as Size packs it) back. */
    @JvmStatic
    fun restoreAfterTransform(drawContext: DrawContextCompat, savedSize: Long) {
        drawContext.real.canvas.restore()
        drawContext.real.size = Size(unpackFloat1(savedSize), unpackFloat2(savedSize))
    }
}
