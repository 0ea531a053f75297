/*
 * Each pass eases up to 1 and then down to 0 with FastOutSlowInEasing, and only cancellation stops
 * it.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** Pulses the value between 1 and 0 forever. */
suspend fun Animatable<Float, AnimationVector1D>.pulseLoop(lowPower: Boolean): Nothing {
    // Each half lasts 900 ms in low-power mode and 2400 ms otherwise, so a full cycle takes 1.8 s
    // or 4.8 s.
    val hi = if (lowPower) 900 else 2400
    val lo = if (lowPower) 900 else 2400
    while (true) {
        animateTo(1f, tween(durationMillis = hi, easing = FastOutSlowInEasing))
        animateTo(0f, tween(durationMillis = lo, easing = FastOutSlowInEasing))
    }
}
