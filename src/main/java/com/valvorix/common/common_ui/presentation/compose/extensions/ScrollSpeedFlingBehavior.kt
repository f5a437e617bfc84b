/*
 * Caps a fling's starting speed at 15,000 pixels per second, then lets a spline decay drive
 * scrollBy frame by frame until it ends or the list can't move further. The composable helpers
 * remember one behaviour per decay spec, and the second one just forwards to the first.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private class ScrollSpeedFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        // Clamps into [-MAX_SPEED, MAX_SPEED] and keeps the sign: -20,000 becomes -15,000, while
        // 8,000 passes unchanged.
        val limitedInitialVelocity = if (initialVelocity > 0)
            min(initialVelocity, MAX_SPEED)
        else
            max(initialVelocity, -MAX_SPEED)
        // Speeds of 1 or less skip the animation and are returned whole as unconsumed velocity.
        return if (abs(limitedInitialVelocity) > 1f) {
            var velocityLeft = limitedInitialVelocity
            var lastValue = 0f
            val animationState = AnimationState(
                initialValue = 0f,
                initialVelocity = limitedInitialVelocity
            )
            animationState.animateDecay(flingDecay) {
                // The decay value is the total distance so far, so this frame's delta is the
                // change since the last frame.
                val delta = value - lastValue
                val consumed = scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
                // If scrollBy consumes more than half a pixel less than asked, the list has hit an
                // edge, so the decay stops and its current velocity is returned as leftover.
                if (abs(delta - consumed) > 0.5f) {
                    this.cancelAnimation()
                }
            }
            velocityLeft
        } else {
            limitedInitialVelocity
        }
    }

    companion object {
        private const val MAX_SPEED = 15_000f
    }
}

/**
 * A fling behaviour whose start speed is capped, so a hard fling does not race through a long
 * list; it decays like the default fling.
 */
@Composable
fun rememberSpeedLimitedFlingBehavior(): FlingBehavior {
    val flingDecay = rememberSplineBasedDecay<Float>()
    // A new behaviour is built only when the remembered decay spec changes.
    return remember(flingDecay) { ScrollSpeedFlingBehavior(flingDecay) }
}

@Composable
fun limitedScrollSpeedFlingBehavior(): FlingBehavior = rememberSpeedLimitedFlingBehavior()
