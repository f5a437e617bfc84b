package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The match events widget: both teams, the timeline marks and the details of the selected event.
 * selectedEventIndex is the position of the selected mark in eventItems.
 */
data class MatchEventsWidgetItem(
    override val id: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val eventItems: List<MatchEventUIModel>,
    val detailedEvent: MatchEventDetailedUIModel?,
    val selectedEventIndex: Int,
) : FeedItem(id)
