/*
 * Builds a header that collapses and expands in response to nested scrolling from the content
 * beneath it. CollapsingLayout keeps two float states: the measured header height and the header's
 * vertical offset, which scrolling keeps between minus that height (fully collapsed) and 0 (fully
 * expanded). A NestedScrollConnection moves that offset before or after the child scrolls,
 * depending on the chosen behaviour. The scroll content is placed at height plus offset, so it
 * stays right below the visible part of the header. A CollapsingStateImpl can collapse or expand
 * the header directly through actions bound to the same offset state.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import com.valvorix.common.common_ui.presentation.compose.extensions.OnDispose
import com.valvorix.common.common_ui.presentation.compose.extensions.OnStart
import kotlin.math.roundToInt

/**
 * Reuses one instance across recompositions, so actions bound to it later stay attached.
 */
@Composable
fun rememberCollapsingState(): CollapsingState = remember { CollapsingStateImpl() }

@Composable
@Suppress("MagicNumber", "CyclomaticComplexMethod")
fun CollapsingLayout(
    modifier: Modifier = Modifier,
    state: CollapsingState? = null,
    behaviour: CollapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
    collapsingContent: @Composable BoxScope.() -> Unit,
    scrollContent: @Composable BoxScope.() -> Unit,
    collapsibleHeight: Float = 0f,
    onOffsetChanged: ((offset: Float) -> Unit)? = null,
) {
    // Stays 0 until the header is first measured, so nothing can collapse before that measurement.
    val collapsibleHeightState = remember { mutableFloatStateOf(0f) }
    // The given value is the initial offset of the collapsing content.
    val offsetState = rememberSaveable { mutableFloatStateOf(collapsibleHeight) }
    // Only a CollapsingStateImpl receives the actions; a null state or any other implementation is
    // left unbound.
    OnStart {
        state.bindCollapsingState(
            collapsibleHeightState = collapsibleHeightState,
            offsetState = offsetState,
        )
    }
    // Reports the last offset when the layout leaves composition, so the caller can pass it back
    // as collapsibleHeight later.
    OnDispose { onOffsetChanged?.invoke(offsetState.floatValue) }
    val nestestScrollConnection =
        remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // A negative y means the user is scrolling content upward, which collapses the
                    // header; a positive y expands it.
                    return when (behaviour) {
                        CollapsingBehaviour.PIN -> Offset.Zero
                        // Here the header collapses before the child scrolls up, and downward
                        // deltas pass straight to the child.
                        CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> {
                            when {
                                available.y >= 0f -> Offset.Zero
                                // An exact comparison works here because consumeScroll clamps the
                                // offset to exactly minus the height.
                                offsetState.floatValue == -collapsibleHeightState.floatValue -> Offset.Zero
                                else -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                            }
                        }
                        // Both directions go to the header first, so it reacts even while the
                        // child could still scroll.
                        CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> {
                            when {
                                available.y > 0f -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                                available.y == 0f -> Offset.Zero
                                offsetState.floatValue == -collapsibleHeightState.floatValue -> Offset.Zero
                                else -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                            }
                        }
                    }
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    return when (behaviour) {
                        CollapsingBehaviour.PIN -> Offset.Zero
                        // Only downward movement the child left over, meaning the child is already
                        // at its top, re-expands the header.
                        CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> {
                            when {
                                available.y <= 0f -> Offset.Zero
                                // An offset of 0 means the header is fully expanded, so nothing is
                                // consumed.
                                offsetState.floatValue == 0f -> Offset.Zero
                                else -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                            }
                        }
                        // Applies the same rules to leftover deltas, catching what pre-scroll
                        // could not take, such as fling remainder.
                        CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> {
                            when {
                                available.y > 0f -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                                available.y == 0f -> Offset.Zero
                                offsetState.floatValue == -collapsibleHeightState.floatValue -> Offset.Zero
                                else -> offsetState.consumeScroll(collapsibleHeightState, available.y)
                            }
                        }
                    }
                }
            }
        }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .nestedScroll(nestestScrollConnection),
    ) {
        Box(
            modifier =
                Modifier
                    .onSizeChanged { collapsibleHeightState.setHeight(it.height.toFloat()) }
                    .offset { IntOffset(x = 0, y = offsetState.floatValue.roundToInt()) },
        ) { collapsingContent() }
        // With height 200 and offset -50, the scroll content sits at y 150, just below the 150 px
        // of header still visible.
        Box(modifier = Modifier.offset { IntOffset(x = 0, y = (collapsibleHeightState.floatValue + offsetState.floatValue).roundToInt()) }) { scrollContent() }
    }
}

private fun CollapsingState?.bindCollapsingState(
    collapsibleHeightState: MutableFloatState,
    offsetState: MutableFloatState,
) {
    if (this is CollapsingStateImpl) {
        this.collapseAction = { offsetState.collapseContent(collapsibleHeightState) }
        this.expandAction = { offsetState.expandContent() }
    }
}

private fun MutableFloatState.collapseContent(collapsibleHeightState: MutableFloatState) {
    this.setOffset(-collapsibleHeightState.floatValue)
}

private fun MutableFloatState.expandContent() {
    this.setOffset(0f)
}

/**
 * With height 200, offset -50 and available -300, the new offset clamps to -200 and the method
 * returns -150, so -150 is left for the child.
 */
private fun MutableFloatState.consumeScroll(
    collapsibleHeightState: MutableFloatState,
    available: Float,
): Offset {
    val oldOffset = this.floatValue
    val newOffset = (available + oldOffset).coerceIn(-collapsibleHeightState.floatValue, 0f)
    setOffset(newOffset)
    return Offset(0f, newOffset - oldOffset)
}

private fun MutableFloatState.setOffset(value: Float) {
    this.floatValue = value
}

private fun MutableFloatState.setHeight(value: Float) {
    this.floatValue = value
}
