/*
 * Carries the prepared display state for one short match teaser: visibility flags, formatted date,
 * status, score and minute, team names split into two parts, icons, styling, and device calendar
 * data. The caller supplies id, which goes to FeedItem unchanged and need not match matchId.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel

/**
 * Data class equality compares every field, so changing one flag, such as isFavorite, makes the
 * model unequal to the previous one.
 */
data class MatchShortTeaserUIModel(
    override val id: String,
    val matchId: String,
    val showDate: Boolean,
    val showPenaltyScore: Boolean,
    val showScore: Boolean,
    val showLiveMinute: Boolean,
    val showStatus: Boolean,
    val showHomeWonDuel: Boolean,
    val showAwayWonDuel: Boolean,
    val showHomeNameSecondPart: Boolean,
    val showAwayNameSecondPart: Boolean,
    val date: String,
    val timeMs: Long,
    val onlyDate: Boolean,
    val startTime: Long,
    val statusText: String,
    val fullHomeTeamName: String,
    val fullAwayTeamName: String,
    val homeTeamName: String,
    val homeTeamNameSecond: String,
    val awayTeamName: String,
    val awayTeamNameSecond: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val score: String,
    val liveMinute: String,
    val backgroundType: BackgroundType,
    val horizontalMargin: Int,
    val isFavorite: Boolean,
    val isSubscribed: Boolean,
    val isSavedToDeviceCalendar: Boolean,
    val showSaveToDeviceCalendar: Boolean,
    val deviceCalendarMatchInfoUIModel: DeviceCalendarMatchInfoUIModel,
) : FeedItem(id = id)
