// Stands in for androidx.compose.material3.TextKt (`text` = Text).
package compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object Texts {
    /**
     * Text without fontStyle, fontFamily, textDecoration and onTextLayout. `defaults` has a bit per
     * parameter of the real 17-parameter Text (1 modifier, 2 color, 3 fontSize, 5 fontWeight,
     * 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines,
     * 16 style): a set bit takes Text's default. The changed flags are left to Text itself.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: BoxedTextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        ComposerCompat.call(composer) {
            Text(
                text = text,
                modifier = if (given(1)) modifier!! else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) unit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(5)) fontWeight else null,
                letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(9)) textAlign?.real() else null,
                lineHeight = if (given(10)) unit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                style = if (given(16) && style != null) style else LocalTextStyle.current,
            )
        }
    }

    /** A TextUnit from its packed long (type in the high bits: 1 sp, 2 em, 0 unspecified; value in the low 32). */
    private fun unit(packed: Long): TextUnit = when (packed ushr 32) {
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
