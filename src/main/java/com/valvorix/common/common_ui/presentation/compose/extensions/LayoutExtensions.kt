/*
 * Unit conversions, layout direction and size helpers shared by the composables.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import java.util.Locale

/** True when the current locale is written right to left. */
@get:JvmName("layoutRtl")
val isLayoutRtl: Boolean
    get() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

fun isLayoutRtl(): Boolean = isLayoutRtl

@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

@JvmName("pxToDpExt")
@Composable
fun Int.pxToDp(): Dp = pxToDp(this)

@Composable
fun pxIntToDp(px: Int): Dp = pxToDp(px)

@Composable
fun dpToPx(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }

@Composable
fun scaledPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/**
 * Mirrors its content horizontally in right-to-left layouts (arrows and other directional icons).
 */
@Composable
fun AutoMirrorBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val mirrored = LocalLayoutDirection.current == LayoutDirection.Rtl
    Box(modifier = if (mirrored) modifier.scale(scaleX = -1f, scaleY = 1f) else modifier) {
        content()
    }
}

/** Draws block mirrored around the vertical centre line in right-to-left layouts. */
inline fun DrawScope.mirrorOnRtl(block: DrawScope.() -> Unit) {
    if (layoutDirection == LayoutDirection.Rtl) {
        scale(scaleX = -1f, scaleY = 1f, pivot = center) { block() }
    } else {
        block()
    }
}

@Composable
fun rememberContainerSize(): MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }

/** Writes the element's measured size into state. */
fun Modifier.storeSize(state: MutableState<IntSize>): Modifier =
    onSizeChanged { size -> state.value = size }

/**
 * The outer border of a cell in a bordered column: both sides always, the top on the first
 * cell, the bottom on the last, all four on a single cell.
 */
fun Modifier.drawColumnOuterBorders(
    itemType: BorderDrawItemType,
    borderColor: Color,
    strokeWidth: Dp = 1.dp,
    radius: Dp = 8.dp,
): Modifier = rectBorder(
    color = borderColor,
    radius = radius,
    strokeWidth = strokeWidth,
    excludeSides = when (itemType) {
        BorderDrawItemType.TOP -> setOf(RectSide.Bottom)
        BorderDrawItemType.MIDDLE -> setOf(RectSide.Top, RectSide.Bottom)
        BorderDrawItemType.BOTTOM -> setOf(RectSide.Top)
        BorderDrawItemType.SINGLE -> emptySet()
    },
)

@Composable
fun Float.pxToDp(): Dp = with(LocalDensity.current) { this@pxToDp.toDp() }

// Writes the element's layout coordinates into the state (a MutableState<LayoutCoordinates?>) each
// time it is placed.
@Suppress("UNCHECKED_CAST")
fun Modifier.bindState(state: MutableState<*>): Modifier = onGloballyPositioned { coordinates ->
    (state as MutableState<LayoutCoordinates?>).value = coordinates
}
