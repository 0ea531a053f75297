// Stands in for the obfuscated name of androidx.compose.ui.graphics.ImageBitmap (holds the real one).
package n0

import androidx.compose.ui.graphics.ImageBitmap

class i_2(@JvmField val real: ImageBitmap)
