// Stands in for androidx.compose.foundation.text.KeyboardOptions (`new KeyboardOptionsCompat(keyboardType, 115)`).
package compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions(keyboardType, imeAction = Done): mask 115 gives only those two; R8 folded imeAction. */
class KeyboardOptionsCompat(keyboardType: Int, defaults: Int) {
    @JvmField val real = KeyboardOptions(keyboardType = TYPES[keyboardType], imeAction = ImeAction.Done)

    private companion object {
        /** KeyboardType's values in the order of their ints (6 Email, 8 NumberPassword). */
        val TYPES = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        )
    }
}
