// Stands in for androidx.compose.ui.graphics.Color, boxed (`value`; Black, White, copy(alpha, color)).
package compose

import androidx.compose.ui.graphics.Color

class BoxedColor(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is BoxedColor && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val Black: Long = Color.Black.value.toLong()
        @JvmField val White: Long = Color.White.value.toLong()

        // Only alpha changes here; Color.copy also takes red, green and blue.
        @JvmStatic
        fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
