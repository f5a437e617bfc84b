package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.valvorix.common.common_utils.extension.launchWithScope
import kotlinx.coroutines.delay

/**
 * Animates to the target first, then snaps to it so the list always ends exactly at index and
 * scrollOffset, even if the animation stopped short.
 */
suspend fun LazyListState.fastAnimateScrollToPosition(index: Int, scrollOffset: Int = 0) {
    animateScrollToItem(index = index, scrollOffset = scrollOffset)
    scrollToItem(index = index, scrollOffset = scrollOffset)
}

suspend fun LazyListState.fastSmoothScrollToFirstPosition() {
    // Starts a short upward animation, then jumps to the first item and stops the animation.
    val animateJob = launchWithScope {
        // Negative, so the list scrolls up by one full viewport height.
        val scrollOffsetToStartPosition = -layoutInfo.viewportSize.height.toFloat()
        animateScrollBy(
            value = scrollOffsetToStartPosition,
            animationSpec = tween(durationMillis = 500),
        )
    }
    // After 300 ms of the 500 ms animation, jump straight to the first item and cancel the rest.
    delay(300L)
    scrollToItem(index = 0)
    animateJob.cancel()
}

/** A list state kept through configuration changes and process death (the first visible item and its offset). */
@Composable
fun rememberSavableLazyListState(): LazyListState =
    rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
