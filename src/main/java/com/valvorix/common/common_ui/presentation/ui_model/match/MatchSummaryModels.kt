package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Both teams above the match summary stats; firstTeamName and secondTeamName carry the images
 * drawn for the teams.
 */
data class MatchSummaryTeamsModel(
    override val id: String,
    val background: BackgroundMainType,
    val firstTeamId: Int,
    val firstTeamName: String,
    val secondTeamId: Int,
    val secondTeamName: String,
) : FeedItem(id)

/** A period button of the match summary stats switcher. */
data class MatchSummaryButtonModel(
    val title: String,
    val type: MatchSummaryStatsButtonType,
)

/** Two period buttons; selectedIndex is the type of the selected one. */
data class MatchSummaryTwoButtonsModel(
    override val id: String,
    val selectedIndex: MatchSummaryStatsButtonType,
    val firstButton: MatchSummaryButtonModel,
    val secondButton: MatchSummaryButtonModel,
) : FeedItem(id)

/** Three period buttons; selectedIndex is the 0-based position of the selected one. */
data class MatchSummaryThreeButtonsModel(
    override val id: String,
    val selectedIndex: Int,
    val firstButton: MatchSummaryButtonModel,
    val secondButton: MatchSummaryButtonModel,
    val thirdButton: MatchSummaryButtonModel,
) : FeedItem(id)
