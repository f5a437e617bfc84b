/*
 * Renders a CalendarState as a sideways pager of month grids. FullCalendarView owns the pager
 * state and reports each current page. CalendarMonthPage draws the title, the week day header and
 * a seven-column grid, with firstDayColumn empty cells in front. CalendarDay draws one day and
 * reports its dateMillis on tap. No selection is stored here: the highlight comes from each item's
 * isSelected, so the caller must send a new state for it to move.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterDateItem
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.model.CalendarDateModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.calendar.state.CalendarState
import compose.ThemeColors
import compose.Typography

/**
 * The full calendar of the bottom sheet: one page per month, swiped sideways. A tap on a day hands
 * its time to onDateSelect; every page change goes to onPageChange.
 */
@Composable
fun FullCalendarView(
    selectedDate: CalendarState,
    onDateSelect: (Long) -> Unit,
    onPageChange: (Int) -> Unit,
) {
    // initialPageIndex is -1 when no month holds the selected day, and coerceAtLeast(0) turns that
    // into the first page. The pager state is remembered, so initialPage counts only on first
    // composition; pageCount is a lambda, so a state with more or fewer months changes the page
    // count without a new pager.
    val pagerState = rememberPagerState(
        initialPage = selectedDate.initialPageIndex.coerceAtLeast(0),
        pageCount = { selectedDate.calendarItems.size },
    )
    // Keyed on currentPage, the effect runs once at start and again after every page change. The
    // opening page is therefore reported too: with initialPageIndex -1, onPageChange gets 0 right
    // away.
    LaunchedEffect(pagerState.currentPage) {
        onPageChange(pagerState.currentPage)
    }
    // The pager composes only pages 0 until calendarItems.size, so the index is always in range;
    // an empty list composes no page.
    HorizontalPager(state = pagerState) { page ->
        CalendarMonthPage(
            month = selectedDate.calendarItems[page],
            dayOfWeekNames = selectedDate.dayOfWeekNames,
            onDateSelect = onDateSelect,
        )
    }
}

@Composable
private fun CalendarMonthPage(
    month: CalendarDateModel,
    dayOfWeekNames: List<String>,
    onDateSelect: (Long) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = "${month.monthName} ${month.year}",
            style = Typography.titleMedium,
            color = ColorResolver.resolve(ThemeColors.textPrimary),
        )
        // Each header name gets weight 1f, like each grid column below, so names line up over
        // their columns when there are seven of them.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            dayOfWeekNames.forEach { name ->
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = Typography.bodyMedium,
                    color = ColorResolver.resolve(ThemeColors.textSecondary),
                )
            }
        }
        // Empty cells before the first day put it under its week day.
        val cells: List<MatchCenterDateItem?> = List(month.firstDayColumn) { null } + month.items
        // chunked splits the cells into weeks of seven. For example, firstDayColumn 2 and 31 days
        // make 33 cells, so the rows hold 7, 7, 7, 7 and 5 cells.
        cells.chunked(DAYS_IN_WEEK).forEach { week ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                (0 until DAYS_IN_WEEK).forEach { column ->
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        // Leading null cells and the missing columns of a short last week both
                        // leave an empty square Box, which keeps every row seven columns wide.
                        week.getOrNull(column)?.let { day -> CalendarDay(day, onDateSelect) }
                    }
                }
            }
        }
    }
}

@Composable
private fun CalendarDay(day: MatchCenterDateItem, onDateSelect: (Long) -> Unit) {
    // Only the selected day gets a filled accent circle; every other day stays transparent.
    val background = if (day.isSelected) ColorResolver.resolve(ThemeColors.accent) else androidx.compose.ui.graphics.Color.Transparent
    Column(
        modifier = Modifier
            .size(36.dp)
            .background(background, CircleShape)
            .clickableWithLightRipple(shape = CircleShape) { onDateSelect(day.dateMillis) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = day.title,
            style = Typography.bodyMedium,
            color = ColorResolver.resolve(
                when {
                    // Selected comes before today, so a selected today uses textOnAccent to stay
                    // readable on the accent circle.
                    day.isSelected -> ThemeColors.textOnAccent
                    day.isToday -> ThemeColors.accent
                    else -> ThemeColors.textPrimary
                },
            ),
        )
        // A dot marks the days with favourite matches.
        if (day.matchesExist) {
            // The dot is drawn only when matches exist, so days with a dot are taller inside their
            // fixed 36dp column.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(ColorResolver.resolve(ThemeColors.accent), CircleShape),
            )
        }
    }
}

/**
 * Sets both the row length in chunked and the number of columns drawn per row.
 */
private const val DAYS_IN_WEEK = 7
