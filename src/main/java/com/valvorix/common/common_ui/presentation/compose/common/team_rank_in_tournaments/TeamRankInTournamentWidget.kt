/*
 * Renders a card that lets the user pick a tournament from a dropdown and shows the team's rank
 * for each of the model's points as a horizontally scrollable chart. The public widget owns the
 * dropdown's expanded state and measured width, passes the chosen item's id to the caller, and
 * hands the whole model to the private chart. The chart composable works out its sizes in dp. A
 * Canvas then calls the DrawScope helpers in a fixed back-to-front order: background, grid lines,
 * connecting lines, point cards, labels. Every column-based helper walks the points with
 * firstColumnX and nextColumnX, so in RTL the first point sits in the rightmost 64 dp column and
 * later points move left.
 */
package com.valvorix.common.common_ui.presentation.compose.common.team_rank_in_tournaments

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.DropDownColumn
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.compose.extensions.interceptParentHorizontalScroll
import com.valvorix.common.common_ui.presentation.compose.extensions.mirrorOnRtl
import com.valvorix.common.common_ui.presentation.compose.extensions.pxIntToDp
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.team_rank.TeamRankInTournamentUIModel

import compose.ThemeColors
import compose.Typography

/**
 * The widget shows model.selectedTournamentTitle and never changes it itself; choosing an entry
 * only calls onTournamentSelected with that entry's id, so the title updates once the caller
 * supplies a new model.
 */
@Composable
fun TeamRankInTournamentWidget(
    model: TeamRankInTournamentUIModel,
    onTournamentSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .applyMainBackground(BackgroundMainType.ROUNDED)
    ) {
        Text(
            text = stringResource(StringsR.string.team_rank_in_tournaments_title),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            color = ThemeColors.textPrimary.toColor(),
            style = Typography.title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Kept as a MutableState object rather than a delegated var, because the same holder is
        // passed to DropDownColumn, set to true by the row below and read by the arrow icon.
        val isMenuExpanded = remember { mutableStateOf(false) }
        // Starts at 0.dp and is filled in after the first layout; onGloballyPositioned sits after
        // the horizontal padding, so it receives the width inside the 8 dp insets, which is the
        // clickable row's width.
        var menuWidthDp by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 8.dp)
                .onGloballyPositioned { coordinates ->
                    menuWidthDp = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            // The whole row is the tap target, and the padding comes after the click modifier, so
            // the padded area is part of the touch area as well.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ThemeColors.backgroundPrimary.toColor())
                    .border(
                        width = Dp.Hairline,
                        color = ThemeColors.border.toColor(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .clickableWithLightRipple { isMenuExpanded.value = true }
                    .padding(
                        horizontal = 16.dp,
                        vertical = 10.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the space left of the 20 dp arrow, and a long
                // title is cut to one ellipsized line instead of pushing the icon out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.selectedTournamentTitle,
                    style = Typography.body,
                    color = ThemeColors.textSecondary.toColor(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The arrow points up while the menu is open, read from the same state object
                // DropDownColumn receives.
                Icon(
                    painter = if (isMenuExpanded.value) {
                        painterResource(ResourcesR.drawable.ic_arrow_up)
                    } else {
                        painterResource(ResourcesR.drawable.ic_arrow_down)
                    },
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = ThemeColors.iconSecondary.toColor()
                )
            }
            // Composed in the same Box as the row and given menuWidthDp, so its width can match
            // the row's measured width.
            DropDownColumn(
                model.tournaments,
                isMenuExpanded,
                menuWidthDp
            ) { item -> onTournamentSelected(item.id) }
        }
        Spacer(modifier = Modifier.height(8.dp))
        TeamRankInTournamentChart(model = model)
    }
}

@Composable
private fun TeamRankInTournamentChart(
    model: TeamRankInTournamentUIModel
) {
    val scrollState = rememberScrollState()
    // Shared by interceptParentHorizontalScroll and horizontalScroll below, so both read the same
    // enabled flag.
    val isScrollEnabled = remember { mutableStateOf(true) }
    // Pixel width reported by this Box's onGloballyPositioned; it is 0 until the first layout
    // pass, so the first frame relies on naturalWidth alone.
    var scrollContainerWidth by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .interceptParentHorizontalScroll(scrollState, isScrollEnabled)
            .horizontalScroll(scrollState, enabled = isScrollEnabled.value)
            .onGloballyPositioned { coordinates ->
                scrollContainerWidth = coordinates.size.width
            }
    ) {
        val lineColor = ThemeColors.divider.toColor()
        val chartBackgroundColor = ThemeColors.backgroundSecondary.toColor()
        val labelColor = ThemeColors.textPrimary.toColor()
        val point1rdPlaceColor = ThemeColors.accent.toColor()
        val pointTextColor = ThemeColors.textPrimary.toColor()
        val pointColor = ThemeColors.backgroundPrimary.toColor()

        // The 16 dp added to 64 dp per point covers the Canvas's 8 dp horizontal padding on each
        // side, so the drawing area is exactly one 64 dp column per point; for 5 points the Canvas
        // is 336 dp wide and draws in 320 dp.
        val canvasWidth = (model.points.size * 64 + 16).dp
        // minRowHeight is passed to every draw helper as the column width, not used as a height.
        val minRowHeight = 64.dp
        // chartDefaultWidth (148 dp) is the grid line height, chartLabelWidth (144 dp) is the
        // background and point-area height, and chartPaddedWidth (156 dp) is the top of the label
        // row.
        val chartDefaultWidth = 148.dp
        val chartLabelWidth = 144.dp
        val chartPaddedWidth = chartDefaultWidth + 8.dp
        // One column's pixel width times the number of points: the chart's width when nothing
        // stretches it.
        val naturalWidth = dpToPx(minRowHeight) * model.points.size
        // Subtracted from the container width below; 16 dp equals the Canvas's two 8 dp paddings.
        val averageRankHeight = 16.dp
        // The chart area is at least as wide as the visible container
        val scrollWidth = pxIntToDp(
            maxOf(naturalWidth, scrollContainerWidth - dpToPx(averageRankHeight))
        )

        val textMeasurer = rememberTextMeasurer()
        // The height of "..." in the caption style reserves one label line under the chart, so
        // canvasHeight is 156 dp plus that line plus 8 dp.
        val placeholderSize = textMeasurer.measure("...", Typography.caption).size
        val canvasHeight = chartPaddedWidth + pxIntToDp(placeholderSize.height) + 8.dp
        // Read once and passed down, because each helper positions its columns from the left or
        // the right edge depending on it.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

        // Draw calls paint over earlier ones, so the grid lines and connecting lines lie under the
        // filled point cards, whose fill hides the line ends at each column center.
        Canvas(
            modifier = Modifier
                .width(canvasWidth)
                .height(canvasHeight)
                .padding(horizontal = 8.dp)
        ) {
            drawChartBackground(
                chartHeight = chartLabelWidth,
                chartWidth = scrollWidth,
                color = chartBackgroundColor
            )
            drawGridLines(
                gridHeight = chartDefaultWidth,
                columnWidth = minRowHeight,
                gridLineColor = lineColor,
                tournamentsSize = model.points.size,
                isRtl = isRtl
            )
            // The 10 dp top padding must match the value given to drawPoints, since both derive
            // the same rank-to-y mapping and the lines must meet the card centers.
            drawConnectingLines(
                points = model.points,
                chartHeight = chartLabelWidth,
                columnWidth = minRowHeight,
                chartPaddingTop = 10.dp,
                lineColor = point1rdPlaceColor,
                columns = model.columns,
                isRtl = isRtl
            )
            drawPoints(
                points = model.points,
                textMeasurer = textMeasurer,
                chartHeight = chartLabelWidth,
                columnWidth = minRowHeight,
                chartPaddingTop = 10.dp,
                lineColor = point1rdPlaceColor,
                textColor = pointTextColor,
                pointColor = pointColor,
                columns = model.columns,
                isRtl = isRtl
            )
            drawLabels(
                textMeasurer = textMeasurer,
                labelsTop = chartPaddedWidth,
                columnWidth = minRowHeight,
                model = model,
                textColor = labelColor,
                isRtl = isRtl
            )
        }
    }
}

/**
 * Draws one 40 by 32 dp rounded card per DataPoint, filled with pointColor, outlined in lineColor
 * and labelled with point.label; items that are not DataPoint leave their column empty.
 */
private fun DrawScope.drawPoints(
    points: List<TeamRankInTournamentUIModel.ChartItem>,
    textMeasurer: TextMeasurer,
    chartHeight: Dp,
    columnWidth: Dp,
    chartPaddingTop: Dp,
    lineColor: Color,
    textColor: Color,
    pointColor: Color,
    columns: Int,
    isRtl: Boolean
) {
    val pointWidth = 40.dp.toPx()
    val pointHeight = 32.dp.toPx()
    val columnWidthPx = columnWidth.toPx()
    // Left edge of a point card centered in its column
    val pointOffset = if (isRtl) {
        columnWidthPx / 2 + pointWidth / 2
    } else {
        columnWidthPx / 2 - pointWidth / 2
    }
    val paddingPx = (chartPaddingTop * 2).toPx()
    // The height left after both paddings and one card height is split into columns steps;
    // maxOf(1, columns) avoids dividing by zero when columns is 0. With 144 dp, 10 dp padding and
    // columns = 4, step = (144 - 20 - 32) / 4 = 23 dp.
    val step = (chartHeight.toPx() - paddingPx - pointHeight) / maxOf(1, columns)
    val textStyle = Typography.label.copy(color = textColor)
    var cx = firstColumnX(isRtl, size, pointOffset)
    for (item in points) {
        val point = item as? TeamRankInTournamentUIModel.DataPoint
        // Still advances x, so later cards stay in the same columns as the grid lines and labels.
        if (point == null) {
            cx = nextColumnX(cx, isRtl, columnWidthPx)
            continue
        }
        // Rank 0 puts the card's top at 10 dp; with step 23 dp, rank 2 gives 2 × 23 + 10 = 56 dp,
        // and rank 4 puts the card's bottom at 102 + 32 = 134 dp, 10 dp above the chart bottom.
        val cy = point.rank * step + chartPaddingTop.toPx()
        // Filled first so the border drawn next sits on top, and so the card covers any line
        // passing under it.
        drawRoundRect(
            color = pointColor,
            topLeft = Offset(cx, cy),
            size = Size(pointWidth, pointHeight),
            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
        )
        // Card border
        drawRoundRect(
            color = lineColor,
            topLeft = Offset(cx, cy),
            size = Size(pointWidth, pointHeight),
            cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx()),
            style = Stroke(width = 2.dp.toPx())
        )
        val text = point.label
        // The label is measured before drawing so it can be centered on the card's middle in both
        // directions.
        val labelTextResult = textMeasurer.measure(text, textStyle)
        val labelX = cx + pointWidth / 2 - labelTextResult.size.width / 2
        val labelY = cy + pointHeight / 2 - labelTextResult.size.height / 2
        drawText(textMeasurer, text, Offset(labelX, labelY), textStyle)
        cx = nextColumnX(cx, isRtl, columnWidthPx)
    }
}

/**
 * Draws tournamentsSize vertical 1 dp lines from y 0 down to gridHeight, one per column center,
 * starting from the right edge in RTL.
 */
private fun DrawScope.drawGridLines(
    gridHeight: Dp,
    columnWidth: Dp,
    gridLineColor: Color,
    tournamentsSize: Int,
    isRtl: Boolean
) {
    val stubWidth = columnWidth.toPx()
    val gridHeightPx = gridHeight.toPx()
    // Half a column puts the first line at 32 dp in LTR, or at width - 32 dp in RTL.
    var startX = firstColumnX(isRtl, size, stubWidth / 2)
    // One vertical line through the center of each column
    repeat(tournamentsSize) {
        drawLine(
            color = gridLineColor,
            start = Offset(
                x = startX,
                y = 0f
            ),
            end = Offset(
                x = startX,
                y = gridHeightPx
            ),
            strokeWidth = 1.dp.toPx()
        )
        startX = nextColumnX(startX, isRtl, stubWidth)
    }
}

/**
 * Writes one caption per item at labelsTop, centered horizontally on its column so it lines up
 * under that item's grid line and card.
 */
private fun DrawScope.drawLabels(
    textMeasurer: TextMeasurer,
    labelsTop: Dp,
    columnWidth: Dp,
    model: TeamRankInTournamentUIModel,
    textColor: Color,
    isRtl: Boolean
) {
    val textY = labelsTop.toPx()
    val centerX = columnWidth.toPx() / 2
    val textStyle = Typography.caption.copy(color = textColor)
    var cx = firstColumnX(isRtl, size, centerX)
    for (item in model.points) {
        // The branches are checked in order, so any DataPoint shows its shortLabel, and a
        // DataPoint.Empty that reaches the second branch shows "...".
        val text = when (item) {
            is TeamRankInTournamentUIModel.DataPoint -> item.shortLabel
            is TeamRankInTournamentUIModel.DataPoint.Empty -> "..."
        }
        // Only the width is needed, because every label starts at the same labelsTop.
        val textResultWidth = textMeasurer.measure(text, textStyle).size.width
        drawText(
            textMeasurer,
            text,
            Offset(
                x = cx - textResultWidth / 2,
                y = textY
            ),
            textStyle
        )
        cx = nextColumnX(cx, isRtl, columnWidth.toPx())
    }
}

/**
 * Moves one column left in RTL and right otherwise; every column walk in this file goes through
 * it, which keeps them aligned.
 */
private fun nextColumnX(x: Float, isRtl: Boolean, step: Float): Float {
    if (isRtl) {
        return x - step
    }
    return x + step
}

// In RTL columns are laid out from the right edge
private fun firstColumnX(isRtl: Boolean, size: Size, offset: Float): Float {
    // offset is measured from the leading edge: with a 192 dp drawing area and an offset of 32 dp,
    // LTR returns 32 dp and RTL returns 160 dp.
    if (isRtl) {
        return size.width - offset
    }
    return offset
}

/**
 * Fills one rounded rectangle from the origin, chartWidth wide and chartHeight tall, with 8 dp
 * corners. The caller passes scrollWidth, which can be wider than the Canvas when the container is
 * wider than the columns. Unlike the column helpers it does not use firstColumnX and wraps the
 * drawing in mirrorOnRtl.
 */
private fun DrawScope.drawChartBackground(
    chartHeight: Dp,
    chartWidth: Dp,
    color: Color
) {
    mirrorOnRtl {
        drawRoundRect(
            color = color,
            topLeft = Offset(0f, 0f),
            size = Size(chartWidth.toPx(), chartHeight.toPx()),
            cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
        )
    }
}

/**
 * Joins the centers of consecutive DataPoint cards with 2 dp lines. A line leaves a column only
 * when both that item and the next one are DataPoint, so an item that is not a DataPoint breaks
 * the line on both sides.
 */
private fun DrawScope.drawConnectingLines(
    points: List<TeamRankInTournamentUIModel.ChartItem>,
    chartHeight: Dp,
    columnWidth: Dp,
    chartPaddingTop: Dp,
    lineColor: Color,
    columns: Int,
    isRtl: Boolean
) {
    // 32 dp, the same as pointHeight in drawPoints, so step and y here match the ones used for the
    // cards.
    val labelHeight = 32.dp.toPx()
    val columnWidthPx = columnWidth.toPx()
    val chartHeightPx = chartHeight.toPx()
    // Vertical distance between two neighbouring ranks
    val step = (chartHeightPx - (chartPaddingTop * 2).toPx() - labelHeight) / maxOf(1, columns)
    var startX = firstColumnX(isRtl, size, columnWidthPx / 2)
    points.forEachIndexed { index, item ->
        val point = item as? TeamRankInTournamentUIModel.DataPoint
        if (point == null) {
            startX = nextColumnX(startX, isRtl, columnWidthPx)
            return@forEachIndexed
        }
        // Vertical center of the card: rank × step, plus half the card height, plus the top
        // padding; with step 23 dp, rank 2 sits at 46 + 16 + 10 = 72 dp.
        val y = point.rank * step + labelHeight / 2 + chartPaddingTop.toPx()
        val nextPoint = points.getOrNull(index + 1) as? TeamRankInTournamentUIModel.DataPoint
        // The last item has no successor, so it only advances x.
        if (nextPoint == null) {
            startX = nextColumnX(startX, isRtl, columnWidthPx)
            return@forEachIndexed
        }
        val nextPointY = nextPoint.rank * step + labelHeight / 2 + chartPaddingTop.toPx()
        // The line ends at the next column's center, which is one column to the left in RTL.
        val endX = nextColumnX(startX, isRtl, columnWidthPx)
        drawLine(
            color = lineColor,
            start = Offset(
                x = startX,
                y = y
            ),
            end = Offset(
                x = endX,
                y = nextPointY
            ),
            strokeWidth = 2.dp.toPx()
        )
        startX = nextColumnX(startX, isRtl, columnWidthPx)
    }
}
