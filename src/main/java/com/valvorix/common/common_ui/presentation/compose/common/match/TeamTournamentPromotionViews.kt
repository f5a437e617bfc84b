/*
 * The team's tournament promotion block: its title, the selected tour and a line of the team's
 * places over the tours.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionToursItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel
import compose.ThemeColors
import compose.Typography

/**
 * Title row of the block. TOP_ROUNDED rounds only the block's top corners.
 */
@Composable
fun TeamTournamentPromotionTitle(item: PromotionHeaderItem) = Text(
    text = item.header,
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
        .padding(16.dp),
    color = resolveColor(ThemeColors.textPrimary),
    style = Typography.titleMedium,
)

/**
 * The selected tour's name on a flat background, with no rounded corners.
 */
@Composable
fun TeamTournamentPromotionSelectedTour(item: TeamTournamentPromotionCurrentTourUIModel) = Text(
    text = item.tourName,
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(BackgroundMainType.FLAT)
        .padding(horizontal = 16.dp, vertical = 4.dp),
    color = resolveColor(ThemeColors.textSecondary),
    style = Typography.captionLarge,
)

/**
 * One point per tour of positionTours, left to right; place 1 is at the top and item.place (the
 * number of participants) at the bottom. A tap selects the tour nearest to it, which goes to
 * onTourSelected.
 */
@Composable
fun TeamTournamentPromotionLineGraph(item: PromotionToursItem, onTourSelected: (Any) -> Unit) {
    // The same list feeds both tap detection and drawing, so a tap's index and a drawn point refer
    // to the same tour.
    val tours = item.positionTours
    // The colour is resolved in the composable scope, outside the draw block, and used for both
    // lines and dots.
    val lineColor = resolveColor(ThemeColors.vibrantBlue)
    // Padding comes before pointerInput and drawing, so taps and drawing share the same inset area
    // and the same step width.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .applyMainBackground(item.backgroundMainType)
            .padding(16.dp)
            .pointerInput(tours) {
                // pointerInput is keyed on tours, so the tap handler restarts when the list
                // changes and never indexes an old list.
                detectTapGestures { offset ->
                    if (tours.isEmpty()) return@detectTapGestures
                    // Each tour gets an equal slot. For example, a width of 300 with 3 tours gives
                    // a step of 100.
                    val step = size.width.toFloat() / tours.size
                    // The slot under the tap. For example, x = 250 gives index 2. Clamping keeps
                    // an edge tap inside 0..lastIndex.
                    val index = (offset.x / step).toInt().coerceIn(0, tours.lastIndex)
                    // The tour object itself is sent, not its index.
                    onTourSelected(tours[index])
                }
            },
    ) {
        // An empty list draws nothing, which also keeps tours.size from being a zero divisor
        // below.
        if (tours.isEmpty()) return@Canvas
        val step = size.width / tours.size
        // Places span from 1 to item.place, with a floor of 1 to avoid a zero divisor. For
        // example, place 5 gives 4 steps.
        val places = (item.place - 1).coerceAtLeast(1)
        // x is the centre of slot i: 50, 150 and 250 for three tours in 300. y is the place's
        // share of the height: with place 5, index 3 gives 2/4, which is half the height.
        // Out-of-range indexes are clamped to the top or bottom.
        val points = tours.mapIndexed { i, tour ->
            Offset(step * i + step / 2, size.height * (tour.index - 1).coerceIn(0, places) / places)
        }
        // The lines are drawn before the dots, so each dot sits on top of the line ends.
        points.zipWithNext { a, b -> drawLine(lineColor, a, b, strokeWidth = 2.dp.toPx()) }
        // A 3dp dot is drawn at every point, including a lone point with no line.
        points.forEach { drawCircle(lineColor, radius = 3.dp.toPx(), center = it) }
    }
}
