// Stands in for androidx.compose.material3.TextFieldDefaults (`container` = Container, `decorationBox` = DecorationBox).
package compose

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class TextFieldDefaultsCompat private constructor() {
    /** Container(enabled = true, isError = false, ...) of an enabled field; `defaults` bit 3 modifier. */
    fun container(
        interactionSource: InteractionSource, modifier: Modifier?, colors: TextFieldColors, shape: Shape, focusedIndicatorThickness: Float,
        unfocusedIndicatorThickness: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        ComposerCompat.call(composer) {
            // The two indicator thickness arguments are ignored, so Container uses its default
            // thicknesses; enabled and isError are fixed.
            TextFieldDefaults.Container(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                modifier = if (defaults and 8 == 0) modifier!! else Modifier,
                colors = colors,
                shape = shape,
            )
        }
    }

    /** DecorationBox of an enabled single-line field without label, icons or supporting text. */
    fun decorationBox(
        value: String, innerTextField: Function2<Composer, Int, Any?>, interactionSource: InteractionSource,
        placeholder: Function2<Composer, Int, Any?>, colors: TextFieldColors, contentPadding: PaddingValues,
        container: Function2<Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        ComposerCompat.call(composer) {
            // Label, icons, prefix, suffix and supporting text are never passed, and enabled and
            // singleLine are fixed at true.
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField as @Composable () -> Unit,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder as @Composable () -> Unit,
                colors = colors,
                contentPadding = contentPadding,
                container = container as @Composable () -> Unit,
            )
        }
    }

    companion object {
        @JvmField val INSTANCE = TextFieldDefaultsCompat()
    }
}
