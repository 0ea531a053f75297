// Stands in for androidx.compose.material3.ButtonKt (`button` = Button, `textButton` = TextButton).
package compose

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Buttons {
    /**
     * Button(onClick, modifier, enabled, shape, colors, content) without contentPadding and interactionSource;
     * `defaults` has a bit per parameter of the real Button (1 modifier, 2 enabled, 3 shape, 4 colors,
     * 5 elevation, 6 border). The content gets the RowScope.
     */
    @JvmStatic
    fun button(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        ComposerCompat.call(composer) {
            Button(
                onClick = { onClick() },
                modifier = if (given(1)) modifier!! else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** TextButton(onClick, content): R8 folded every other argument to its default. */
    @JvmStatic
    fun textButton(
        onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        ComposerCompat.call(composer) {
            TextButton(onClick = { onClick() }) { content.invoke(this, currentComposer, 0) }
        }
    }
}
