/*
 * Holds one team career row with a name, a season period, an icon and statistic strings, plus
 * separate flags to show the statistics, the seasons and the icon.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem

class TeamCareerUIModel constructor(
    id: String,
    val teamName: String,
    val seasonsPeriod: String,
    val teamIcon: String,
    val statisticValues: List<String>,
    val showStatistics: Boolean,
    val showSeasons: Boolean,
    val showTeamIcon: Boolean
) : FeedItem(id)
