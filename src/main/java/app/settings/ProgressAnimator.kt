package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import kotlin.random.Random

class ProgressAnimator(
    private val progressBar: Animatable<Float, AnimationVector1D>,
) {
    // After each pause the bar dips to a sliver and fills up again.
    suspend operator fun invoke() {
        while (true) {
            // Pause is re-read each pass; one cycle is that pause plus 110 + 50 + 140 = 300 ms.
            delay(Random.nextLong(400, 1200))
            progressBar.animateTo(0.06f, tween(110))
            delay(50)
            progressBar.animateTo(1f, tween(140))
        }
    }
}
