package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Draws a border with rounded corners; a corner arc is only drawn when both adjacent sides are drawn.
fun Modifier.rectBorder(
    color: Color,
    radius: Dp,
    strokeWidth: Dp,
    excludeSides: Set<RectSide>,
): Modifier = this.then(
    Modifier.drawWithContent {
        drawRectBorder(strokeWidth, radius, excludeSides, color)
    }
)

private fun ContentDrawScope.drawRectBorder(
    strokeWidth: Dp,
    radius: Dp,
    excludeSides: Set<RectSide>,
    color: Color
) {
    // Content is drawn first so the border strokes paint over it instead of being hidden beneath
    // it.
    drawContent()
    val strokeWidthPx = strokeWidth.toPx()
    val width = size.width
    val height = size.height
    val radiusPx = radius.toPx()

    // Straight edges stop radiusPx short of each corner so the arcs fill the gap; with radiusPx 16
    // and width 200, the top runs from 16 to 184.
    if (!excludeSides.contains(RectSide.Top)) {
        // Lines are centred on the edge, so half the stroke falls outside the drawn bounds.
        drawLine(
            color = color,
            start = Offset(radiusPx, 0f),
            end = Offset(width - radiusPx, 0f),
            strokeWidth = strokeWidthPx
        )
    }

    if (!excludeSides.contains(RectSide.Left)) {
        drawLine(
            color = color,
            start = Offset(0f, radiusPx),
            end = Offset(0f, height),
            strokeWidth = strokeWidthPx
        )
    }

    if (!excludeSides.contains(RectSide.Right)) {
        drawLine(
            color = color,
            start = Offset(width, radiusPx),
            end = Offset(width, height),
            strokeWidth = strokeWidthPx
        )
    }

    if (!excludeSides.contains(RectSide.Bottom)) {
        drawLine(
            color = color,
            start = Offset(radiusPx, height),
            end = Offset(width - radiusPx, height),
            strokeWidth = strokeWidthPx
        )
    }

    if (!excludeSides.contains(RectSide.Top) && !excludeSides.contains(RectSide.Left)) {
        // Compose measures angles clockwise from three o'clock, so the sweep from 180 to 270
        // traces the top-left corner.
        drawArc(
            color = color,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(2 * radiusPx, 2 * radiusPx),
            style = Stroke(width = strokeWidthPx)
        )
    }

    if (!excludeSides.contains(RectSide.Top) && !excludeSides.contains(RectSide.Right)) {
        // topLeft is shifted by the arc box's full width, 2 * radiusPx, so the box sits flush with
        // the right edge.
        drawArc(
            color = color,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - 2 * radiusPx, 0f),
            size = Size(2 * radiusPx, 2 * radiusPx),
            style = Stroke(width = strokeWidthPx)
        )
    }

    if (!excludeSides.contains(RectSide.Bottom) && !excludeSides.contains(RectSide.Left)) {
        drawArc(
            color = color,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(0f, height - 2 * radiusPx),
            size = Size(2 * radiusPx, 2 * radiusPx),
            style = Stroke(width = strokeWidthPx)
        )
    }

    if (!excludeSides.contains(RectSide.Bottom) && !excludeSides.contains(RectSide.Right)) {
        drawArc(
            color = color,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(width - 2 * radiusPx, height - 2 * radiusPx),
            size = Size(2 * radiusPx, 2 * radiusPx),
            style = Stroke(width = strokeWidthPx)
        )
    }
}
