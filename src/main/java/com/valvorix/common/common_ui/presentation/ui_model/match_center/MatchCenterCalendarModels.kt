package com.valvorix.common.common_ui.presentation.ui_model.match_center

import com.valvorix.common.common_models.domain.FeedItem

/**
 * One day of the day strip above the match list: its date, the day number and weekday shown,
 * whether it is chosen, whether it is today and whether it has matches.
 */
data class MatchCenterUIItem(
    override val id: String,
    val date: String,
    val day: String,
    val dayOfWeek: String,
    val timestamp: Long,
    val isSelected: Boolean,
    val isCurrent: Boolean,
    val hasMatches: Boolean,
) : FeedItem(id)

/** One day cell of the month calendar. */
data class MatchCenterDateItem(
    override val id: String,
    val title: String,
    val dateMillis: Long,
    val isSelected: Boolean,
    val matchesExist: Boolean,
    val isToday: Boolean,
) : FeedItem(id)
