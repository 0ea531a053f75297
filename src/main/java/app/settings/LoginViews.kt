/*
 * Draws the sign-in card's pieces and starts its two network actions. Every visible string comes
 * from Localization.pick in English, Russian, Spanish, German order. sendCode and submitCode share
 * one guard: each returns early while getAuthInProgress is true, and otherwise sets it to true
 * before launching RequestEmailCode or VerifyEmailCode in the caller's scope. RequestEmailCode
 * clears the flag when its call returns. drawTitledCard turns packed TextUnit longs and a
 * TextAlign int into a text style through unit and an index into TextAlign.values().
 */
package app.settings

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import compose.KeyboardOptionsCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The parts of the sign-in card and its two actions (send the e-mail code, submit the code). */
object LoginViews {
    private val emailPattern = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")

    /** The lightning mark (the VPN icon): [size] dp, 0 for 20. */
    @JvmStatic
    @Composable
    fun BoltIcon(color: Long, size: Float, modifier: Modifier?) {
        // A null modifier falls back to a plain Modifier, and a size of 0f becomes 20.dp: 0f gives
        // 20.dp, 24f gives 24.dp.
        Icon(bolt, null, (modifier ?: Modifier).size(if (size == 0f) 20.dp else size.dp), AppColors.color(color))
    }

    /** The sign-in card's header mark: a shield, [size] dp. */
    @JvmStatic
    @Composable
    fun ShieldAndLockIcons(color: Long, size: Float, modifier: Modifier?) {
        // Unlike BoltIcon there is no zero fallback here, so a size of 0f draws a zero-size icon.
        Icon(shield, null, (modifier ?: Modifier).size(size.dp), AppColors.color(color))
    }

    /** The terms checkbox: "I accept the Terms and the Privacy Policy", both links open their page. */
    @JvmStatic
    @Composable
    fun TermsCheckbox(checked: Boolean, onToggle: () -> Unit) {
        // Read during composition so that both link click handlers capture the same context.
        val context = LocalContext.current
        val linkStyle = TextLinkStyles(SpanStyle(color = AppColors.color(AppColors.accent)))
        val text = buildAnnotatedString {
            append(Localization.pick("I accept the ", "Я принимаю ", "Acepto los ", "Ich akzeptiere die "))
            // The terms link goes to handler kind 0 and the privacy link to kind 1, each tagged
            // with its own string.
            withLink(LinkAnnotation.Clickable("terms", linkStyle) { LegalLinkClickHandler(context, 0).onClick(it) }) {
                append(Localization.pick("Terms of Service", "Условия использования", "Términos del servicio", "Nutzungsbedingungen"))
            }
            append(Localization.pick(" and the ", " и ", " y la ", " und die "))
            withLink(LinkAnnotation.Clickable("privacy", linkStyle) { LegalLinkClickHandler(context, 1).onClick(it) }) {
                append(Localization.pick("Privacy Policy", "Политику конфиденциальности", "Política de privacidad", "Datenschutzerklärung"))
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The box shows only an indicator, so this label gives the checkbox its accessible
            // name.
            val label = Localization.pick("Accept the terms", "Принять условия", "Aceptar los términos", "Bedingungen akzeptieren")
            // The new value from toggleable is dropped, so onToggle must flip the caller's checked
            // state itself.
            Box(Modifier.toggleable(checked, role = Role.Checkbox) { onToggle() }.semantics { contentDescription = label }) {
                SettingsComponents.CheckedIndicator(checked)
            }
            Spacer(Modifier.width(10.dp))
            Text(text, color = AppColors.color(AppColors.textSecondary), fontSize = 12.sp)
        }
    }

    /**
     * A one-line text field: [placeholder] while empty, the login card's container and colours
     * (SettingsCard). [fontSize] and [letterSpacing] are packed TextUnits, [textAlign] a TextAlign int.
     */
    @JvmStatic
    @Composable
    fun drawTitledCard(
        value: String,
        onValueChange: (String) -> Unit,
        placeholder: String,
        keyboardOptions: KeyboardOptionsCompat,
        keyboardActions: KeyboardActions,
        modifier: Modifier,
        fontSize: Long = 0L,
        letterSpacing: Long = 0L,
        textAlign: Int = 5,
    ) {
        // remember keeps one interaction source across recompositions, shared by the field and its
        // SettingsCard decoration.
        val interaction = remember { MutableInteractionSource() }
        // TextAlign's ints: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6
        val align = TextAlign.values()[textAlign - 1]
        // With the default textAlign 5, TextAlign.values()[4] is Start; any value outside 1 to 6
        // throws before the field is built. With fontSize 0L, unit falls back to 16.sp.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            singleLine = true,
            textStyle = TextStyle(
                color = AppColors.color(AppColors.textPrimary),
                fontSize = unit(fontSize, 16.sp),
                letterSpacing = unit(letterSpacing, TextUnit.Unspecified),
                textAlign = align,
            ),
            keyboardOptions = keyboardOptions.real,
            keyboardActions = keyboardActions,
            interactionSource = interaction,
            cursorBrush = SolidColor(AppColors.color(AppColors.accent)),
            decorationBox = { inner ->
                SettingsCard(value, interaction, textAlign, placeholder, fontSize, letterSpacing).invoke(inner, currentComposer, 0)
            },
        )
    }

    /** "Resend code", or the seconds left until it can be sent. */
    @JvmStatic
    fun resendCodeLabel(vm: MainViewModel, secondsLeft: Int): String = if (secondsLeft > 0) {
        // Any secondsLeft of 0 or below shows the plain resend text.
        Localization.pick("Resend in ${secondsLeft}s", "Отправить снова через $secondsLeft с", "Reenviar en $secondsLeft s", "Erneut senden in $secondsLeft s")
    } else {
        Localization.pick("Resend code", "Отправить код снова", "Reenviar código", "Code erneut senden")
    }

    /** Requests a sign-in code for the typed e-mail, unless a request runs, the cooldown is on or the address is not one. */
    @JvmStatic
    fun sendCode(vm: MainViewModel, scope: CoroutineScope, cooldown: MutableLongState) {
        val email = vm.emailInput.value.trim()
        // Any positive cooldown value blocks the request, as does an address that fails
        // emailPattern.
        if (vm.getAuthInProgress() || cooldown.longValue > 0L || !emailPattern.matches(email)) return
        // The flag is set before launch, so a second tap before the coroutine runs is rejected.
        vm.setAuthInProgress(true)
        scope.launch { RequestEmailCode(vm, email)() }
    }

    /** Signs in with the typed 6-character code, unless a request runs. */
    @JvmStatic
    fun submitCode(scope: CoroutineScope, vm: MainViewModel) {
        // Only the length is checked here; digit filtering happens where the code field's input is
        // handled.
        if (vm.getAuthInProgress() || vm.codeInput.value.length != 6) return
        vm.setAuthInProgress(true)
        scope.launch { VerifyEmailCode(vm)() }
    }

    /** A TextUnit from its packed long (type in the high bits: 1 sp, 2 em; else [otherwise]). */
    private fun unit(packed: Long, otherwise: TextUnit): TextUnit = when (packed ushr 32) {
        // The low 32 bits hold the float's raw bits. For example, 16.sp packed as (1L shl 32) or
        // 16f.toRawBits() gives ushr 32 == 1 and a value of 16f. 0L gives 0 and so falls back to
        // otherwise.
        1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> otherwise
    }

    /**
     * A closed six-point polygon on a 24 by 24 viewport, filled black; Icon then tints it with the
     * colour passed in.
     */
    private val bolt = ImageVector.Builder("Bolt", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(13f, 2f); lineTo(4f, 14f); lineTo(11f, 14f); lineTo(10f, 22f); lineTo(20f, 9f); lineTo(13f, 9f); close()
        }
    }.build()

    /**
     * Two cubic curves form the shield's lower sides and meet at the point (12, 22).
     */
    private val shield = ImageVector.Builder("Shield", 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 2f); lineTo(4f, 5f); lineTo(4f, 11f)
            curveTo(4f, 16f, 7.4f, 20.7f, 12f, 22f); curveTo(16.6f, 20.7f, 20f, 16f, 20f, 11f)
            lineTo(20f, 5f); close()
        }
    }.build()
}
