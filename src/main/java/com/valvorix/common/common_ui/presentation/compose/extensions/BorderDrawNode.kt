/*
 * Draws a table-cell border over a node's content, rounding the corners on the edges that close a
 * group of cells. After the content is drawn, draw picks one of four shapes by itemType. MIDDLE
 * draws the top edge and both sides, TOP rounds both top corners and leaves the bottom open,
 * BOTTOM squares the top and rounds the bottom, and SINGLE draws a box rounded on all four
 * corners. Every property is mutable and is read again on each draw. A change in measurement
 * invalidates the drawing, so the lines follow the new size.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp

import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * width is the stroke width, and offset is the corner radius. percent is used only when offset is
 * null.
 */
internal class BorderDrawNode(
    var itemType: BorderDrawItemType,
    var width: Dp,
    var color: Color,
    var percent: Int,
    var offset: Dp?,
) : Modifier.Node(), DrawModifierNode {

    /**
     * A new size moves every line end and arc, so the drawing is invalidated whenever measurement
     * changes.
     */
    override fun onMeasureResultChanged() {
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        // The content is drawn first, so the border lines are painted on top of it.
        drawContent()
        // Lines run along the outer bounds, at x = 0, x = size.width, y = 0 and y = size.height.
        val drawWidth = width.toPx()
        val right = size.width
        val bottom = size.height
        // Corner radius: the explicit offset if set, otherwise a percentage of the height
        val offset =
            this@BorderDrawNode.offset?.toPx()
                ?: (bottom * percent / 100)
        // Worked example: with offset null, a height of 40px and percent = 25, the radius is 40 *
        // 25 / 100 = 10px. With percent = 0 and no offset, the radius is 0, the arcs have zero
        // size and the corners are square.
        when (itemType) {
            // Square corners with no bottom edge. The radius is not used in this branch.
            BorderDrawItemType.MIDDLE -> {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(right, 0f),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, bottom),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(right, 0f),
                    end = Offset(right, bottom),
                    strokeWidth = drawWidth,
                )
            }
            // The top edge is shortened by the radius at each end, and the sides start at y =
            // offset. For example, with a width of 200 and a radius of 10, the top line runs from
            // 10 to 190 and the arcs fill the corner squares at 0..20 and 180..200.
            BorderDrawItemType.TOP -> {
                drawLine(
                    color = color,
                    start = Offset(0f + offset, 0f),
                    end = Offset(right - offset, 0f),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, offset),
                    end = Offset(0f, bottom),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(right, offset),
                    end = Offset(right, bottom),
                    strokeWidth = drawWidth,
                )
                // Compose measures angles clockwise from the 3 o'clock position, so 180 to 270 is
                // the top-left quarter of a square of side 2 * offset placed at the corner.
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(offset * 2, offset * 2),
                    style = Stroke(width = drawWidth),
                )
                // Covers 270 to 360 degrees, the top-right quarter, in a square whose left edge is
                // at right - 2 * offset.
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(right - offset * 2, 0f),
                    size = Size(offset * 2, offset * 2),
                    style = Stroke(width = drawWidth),
                )
            }
            // The top edge spans the full width with square corners. The sides stop at bottom -
            // offset, and the bottom edge is shortened by the radius at each end.
            BorderDrawItemType.BOTTOM -> {
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(right, 0f),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f, 0f),
                    end = Offset(0f, bottom - offset),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(right, 0f),
                    end = Offset(right, bottom - offset),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f + offset, bottom),
                    end = Offset(right - offset, bottom),
                    strokeWidth = drawWidth,
                )
                // Covers 90 to 180 degrees, the bottom-left quarter. With a height of 40 and a
                // radius of 10, its square spans y = 20 to 40.
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, bottom - 2 * offset),
                    size = Size(offset * 2, offset * 2),
                    style = Stroke(width = drawWidth),
                )
                // Covers 0 to 90 degrees, the bottom-right quarter, in the square at the
                // lower-right corner.
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(right - 2 * offset, bottom - 2 * offset),
                    size = Size(offset * 2, offset * 2),
                    style = Stroke(width = drawWidth),
                )
            }
            // All four edges are shortened by the radius, and four quarter arcs close the corners.
            // Nothing limits the radius to half the width or height.
            BorderDrawItemType.SINGLE -> {
                drawLine(
                    color = color,
                    start = Offset(0f, offset),
                    end = Offset(0f, bottom - offset),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(right, offset),
                    end = Offset(right, bottom - offset),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f + offset, bottom),
                    end = Offset(right - offset, bottom),
                    strokeWidth = drawWidth,
                )
                drawLine(
                    color = color,
                    start = Offset(0f + offset, 0f),
                    end = Offset(right - offset, 0f),
                    strokeWidth = drawWidth,
                )
                drawArc(
                    color = color,
                    startAngle = 180f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset.Zero,
                    size = Size(2 * offset, 2 * offset),
                    style = Stroke(width = drawWidth),
                )
                drawArc(
                    color = color,
                    startAngle = 270f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(right - 2 * offset, 0f),
                    size = Size(2 * offset, 2 * offset),
                    style = Stroke(width = drawWidth),
                )
                drawArc(
                    color = color,
                    startAngle = 90f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(0f, bottom - 2 * offset),
                    size = Size(2 * offset, 2 * offset),
                    style = Stroke(width = drawWidth),
                )
                drawArc(
                    color = color,
                    startAngle = 0f,
                    sweepAngle = 90f,
                    useCenter = false,
                    topLeft = Offset(right - 2 * offset, bottom - 2 * offset),
                    size = Size(2 * offset, 2 * offset),
                    style = Stroke(width = drawWidth),
                )
            }
        }
    }
}
