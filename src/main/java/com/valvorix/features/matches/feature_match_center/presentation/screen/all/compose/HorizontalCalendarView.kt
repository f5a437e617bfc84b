/*
 * Lays out a LazyRow of day chips with the full calendar icon after it. The caller owns the scroll
 * state and the items, and gets back either the whole tapped item or a bare open-calendar tap. No
 * selection or scroll position is kept here: a chip looks selected only while its item's
 * isSelected is true. CalendarDayChip turns one item into the week day, day number and dot column.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.match_center.MatchCenterUIItem
import compose.ThemeColors
import compose.Typography

/**
 * The day strip above the all-matches list: one chip per day (week day over day number) and a
 * button that opens the full calendar. Today is drawn in the accent colour, the selected day on an
 * accent background, and a dot marks days with favourite matches.
 */
@Composable
fun HorizontalCalendarView(
    items: List<MatchCenterUIItem>,
    scrollState: LazyListState,
    onSelectedCalendarItem: (MatchCenterUIItem) -> Unit,
    onShowFullCalendarClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the strip all the width the icon leaves, so the icon stays at the end
        // however many days there are.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = scrollState,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Keying by id keeps each chip's identity when the list changes; ids must be unique
            // within items, since LazyRow rejects duplicate keys.
            items(items, key = { it.id }) { item ->
                CalendarDayChip(item = item, onClick = { onSelectedCalendarItem(item) })
            }
        }
        // A tap only calls onShowFullCalendarClick; opening the calendar is up to the caller.
        Icon(
            imageVector = Icons.Filled.DateRange,
            contentDescription = null,
            tint = ColorResolver.resolve(ThemeColors.accent),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(24.dp)
                .clickableWithLightRipple(shape = CircleShape, onClick = onShowFullCalendarClick),
        )
    }
}

@Composable
private fun CalendarDayChip(item: MatchCenterUIItem, onClick: () -> Unit) {
    // One colour serves both texts of the chip, so week day and day number always match.
    val textColor = ColorResolver.resolve(
        when {
            // Selected comes before current, so a selected today uses textOnAccent on the accent
            // background instead of the accent colour, which would not show.
            item.isSelected -> ThemeColors.textOnAccent
            item.isCurrent -> ThemeColors.accent
            else -> ThemeColors.textPrimary
        },
    )
    // The background and ripple are set before the padding, so both cover the whole 44dp chip
    // including its vertical padding.
    Column(
        modifier = Modifier
            .width(44.dp)
            .background(
                if (item.isSelected) ColorResolver.resolve(ThemeColors.accent) else Color.Transparent,
                RoundedCornerShape(8.dp),
            )
            .clickableWithLightRipple(shape = RoundedCornerShape(8.dp), onClick = onClick)
            .padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = item.dayOfWeek, style = Typography.bodyMedium, color = textColor)
        Text(text = item.day, style = Typography.titleSmall, color = textColor)
        // The dot Box is always laid out and only turns transparent without matches, so every chip
        // keeps the same height whether or not it has matches.
        Box(
            modifier = Modifier
                .size(4.dp)
                .background(
                    if (item.hasMatches) ColorResolver.resolve(ThemeColors.accent) else Color.Transparent,
                    CircleShape,
                ),
        )
    }
}
