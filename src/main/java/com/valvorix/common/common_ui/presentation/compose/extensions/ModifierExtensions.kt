/*
 * Compose modifier extensions for click handling, shimmer effects, shapes keyed by
 * BackgroundMainType, conditional chaining, layout capture into caller-owned MutableState, and a
 * blur or tint overlay. Several of them wrap their body in composed so they can remember state or
 * resolve theme colors for each element they are attached to. clickableWithLightRipple chains
 * optional and clipByMainBackground in front of clickable. The capture modifiers write from
 * onGloballyPositioned into state the caller passes in and owns. applyMaxCalculatedHeight reads
 * that state back during composition to choose its height.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.os.Build
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import compose.ColorToken
import compose.ThemeColors

/**
 * Both clips are placed before clickable, so the ripple is drawn inside them. If a shape and a
 * background type are both given, the two clips stack.
 */
public fun Modifier.clickableWithLightRipple(
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundMainType: BackgroundMainType? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // optional runs its factory only when the condition holds, so unwrap is reached only with a
    // non-null shape or type.
    this.optional(
        condition = shape != null,
        factory = { clip(shape = shape.unwrap()) }
    ).optional(
        condition = backgroundMainType != null,
        factory = { clipByMainBackground(backgroundMainType = backgroundMainType.unwrap()) }
    ).clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(
            color = ColorResolver.resolve(color = ThemeColors.lightRipple)
        ),
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Passing a null indication keeps the click handling but draws no press feedback at all.
 */
public fun Modifier.clickableWithNoEffect(
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    // The MutableInteractionSource is remembered inside composed, so each element keeps the same
    // source across recompositions.
    this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

public fun Modifier.applyShimmer(): Modifier = composed {
    // Each cycle waits 400 ms and then sweeps for 600 ms. The band is 400 dp wide and tilted 15
    // degrees. Its alpha is 0.25 at both edges and 1 in the middle, and SrcAtop limits it to
    // pixels the content already drew.
    this.shimmer(
        rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = ShimmerTheme(
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 600,
                        delayMillis = 400,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                blendMode = BlendMode.SrcAtop,
                rotation = 15F,
                shaderColors = listOf(
                    Color.White.copy(alpha = 0.25f),
                    Color.White.copy(alpha = 1F),
                    Color.White.copy(alpha = 0.25f)
                ),
                shaderColorStops = listOf(0F, 0.5F, 1F),
                shimmerWidth = 400.dp
            )
        )
    )
}

public fun Modifier.applyIconShimmer(): Modifier = composed {
    // This is a slow 3500 ms loop with no delay. It uses a narrow 20 dp band tilted 45 degrees,
    // with alpha rising from 0.5 to full and back.
    this.shimmer(
        rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = ShimmerTheme(
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 3500,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                blendMode = BlendMode.SrcAtop,
                rotation = 45F,
                shaderColors = listOf(
                    Color.White.copy(alpha = 0.5F),
                    Color.White.copy(alpha = 0.75F),
                    Color.White.copy(alpha = 1F),
                    Color.White.copy(alpha = 0.75F),
                    Color.White.copy(alpha = 0.5F)
                ),
                shaderColorStops = listOf(0f, 0.5f, 1f, 0.5f, 0f),
                shimmerWidth = 20.dp
            )
        )
    )
}

public fun Modifier.applyIconShimmerByAlphaLeftToRight(): Modifier = composed {
    // Same timing and width as applyIconShimmer, but at a 15 degree tilt and with the alpha
    // pattern inverted: full at the edges and 0.5 in the middle.
    this.shimmer(
        rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = ShimmerTheme(
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 3500,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                blendMode = BlendMode.SrcAtop,
                rotation = 15F,
                shaderColors = listOf(
                    Color.White.copy(alpha = 1F),
                    Color.White.copy(alpha = 0.75F),
                    Color.White.copy(alpha = 0.5F),
                    Color.White.copy(alpha = 0.75F),
                    Color.White.copy(alpha = 1F)
                ),
                shaderColorStops = listOf(0f, 0.5f, 1f, 0.5f, 0f),
                shimmerWidth = 20.dp
            )
        )
    )
}

public fun Modifier.applyMainBackground(
    backgroundMainType: BackgroundMainType,
): Modifier = composed {
    // The color is resolved from the mainBackground theme token during composition. The shape
    // follows the same mapping as clipByMainBackground, so a background and a clip of the same
    // type line up.
    this.background(
        color = ColorResolver.resolve(color = ThemeColors.mainBackground),
        shape = when (backgroundMainType) {
            // ROUNDED rounds all four corners by 12 dp. Any type not listed falls to the else
            // branch and gets square corners.
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )

            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 12.dp,
                bottomEnd = 12.dp
            )

            else -> RoundedCornerShape(0.dp)
        }
    )
}

public fun Modifier.clipByMainBackground(
    backgroundMainType: BackgroundMainType,
): Modifier = composed {
    // Any change to these shapes must be mirrored in applyMainBackground, or clipped ripples will
    // stop matching drawn backgrounds.
    this.clip(
        shape = when (backgroundMainType) {
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )

            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 12.dp,
                bottomEnd = 12.dp
            )

            else -> RoundedCornerShape(0.dp)
        }
    )
}

/**
 * composed lets the factory call composables. For example, optional(false) { clip(shape) } returns
 * the receiver unchanged, and the factory never runs.
 */
public fun Modifier.optional(
    condition: Boolean,
    factory: @Composable Modifier.() -> Modifier
): Modifier = composed { if (condition) factory() else this }

// Keeps the tallest height seen so far and pins the element to it, capped by maxHeight.
public fun Modifier.applyMaxCalculatedHeight(
    maxHeight: Dp,
    sizeState: MutableState<IntSize>,
): Modifier = composed {
    // The callback overwrites the state only with a strictly taller measurement, so the stored
    // height can grow but never shrink. heightIn still limits each measurement to maxHeight.
    val modifier = this.onGloballyPositioned { coordinates ->
        if (sizeState.value.height < coordinates.size.height) {
            // The whole IntSize is stored, so the width comes from that tallest measurement even
            // though only the height is compared.
            sizeState.value = coordinates.size
        }
    }.heightIn(max = maxHeight)
    // Reading sizeState here subscribes the composition, so a new taller measurement recomposes
    // the element and this branch is chosen again. Because heightIn comes earlier in the chain,
    // any fixed height set below is still held to maxHeight.
    if (sizeState.value.height > scaledPx(maxHeight)) {
        modifier.height(pxToDp(sizeState.value.height))
    } else {
        // Until the recorded height passes the scaledPx(maxHeight) threshold, the element keeps
        // sizing to its content.
        modifier.wrapContentHeight()
    }
}

/**
 * The state is overwritten on every positioning callback, so it always holds the latest size
 * rather than the largest.
 */
public fun Modifier.captureSize(sizeState: MutableState<IntSize?>): Modifier =
    onGloballyPositioned { coordinates -> sizeState.value = coordinates.size }

/**
 * The LayoutCoordinates object itself is stored, so callers can query its position or convert
 * offsets later.
 */
public fun Modifier.captureCoordinates(state: MutableState<LayoutCoordinates?>): Modifier =
    onGloballyPositioned { coordinates ->
        state.value = coordinates
    }

// Stores the first key seen; later updates only refresh coordinates for that same key.
public fun Modifier.captureCoordinatesByKey(
    key: String,
    state: MutableState<LayoutCoordinatesModel?>,
): Modifier =
    onGloballyPositioned { coordinates ->
        val storedCoordinates = state.value
        // When the stored key differs from this element's key, nothing is written. For example, if
        // elements "a" and "b" share one state and "a" reports first, only "a" updates it until
        // the caller resets the state to null.
        when {
            storedCoordinates == null -> state.value = LayoutCoordinatesModel(
                key = key,
                coordinates = coordinates
            )

            // copy keeps the stored key and replaces only the coordinates.
            storedCoordinates.key == key -> state.value =
                state.value?.copy(coordinates = coordinates)
        }
    }

/**
 * On API 31 (Android 12) and above, the content is blurred unless skipBlur is set. Otherwise a
 * translucent color is drawn over it.
 */
public fun Modifier.applyContentOverlay(
    overlayColor: ColorToken = ThemeColors.mainBackground,
    skipBlur: Boolean = false,
    alpha: Float = 0.85F,
    blurRadius: Int = 5
): Modifier =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !skipBlur) {
        // On this path, overlayColor and alpha are ignored. blurRadius is treated as dp.
        this.blur(blurRadius.dp)
    } else {
        // composed is needed only here, because the color token must be resolved during
        // composition.
        composed {
            val color = ColorResolver.resolve(color = overlayColor)
            this.drawWithContent {
                // Drawing the content first puts the rectangle on top, so it covers the whole
                // element. copy replaces the token's own alpha with the given value, 0.85 by
                // default.
                drawContent()
                drawRect(color = color.copy(alpha = alpha))
            }
        }
    }
