// Stands in for the obfuscated name of androidx.compose.animation.core.EasingKt (`b` is FastOutSlowInEasing).
package n;

public final class x_2 {
    public static final androidx.compose.animation.core.Easing b = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
}
