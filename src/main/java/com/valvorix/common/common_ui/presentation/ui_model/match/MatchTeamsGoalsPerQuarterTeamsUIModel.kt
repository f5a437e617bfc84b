/*
 * Feed entry heading a goals-per-quarter block, with a title, each team's id, logo and name, a
 * selectedTeamId and a background type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

data class MatchTeamsGoalsPerQuarterTeamsUIModel(
    override val id: String,
    val title: String,
    val homeTeamId: String,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val selectedTeamId: String,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
