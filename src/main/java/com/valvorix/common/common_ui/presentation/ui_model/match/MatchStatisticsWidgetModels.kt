package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** The head of a match's statistics widget: its title over the logos of both teams. */
data class MatchStatisticsHeaderUIModel(
    override val id: String,
    val title: String,
    val firstTeamLogo: String?,
    val secondTeamLogo: String?,
) : FeedItem(id)

/**
 * One stat of a match's statistics widget with both teams' values; captureWidgetKey names the
 * widget it belongs to in the shared picture.
 */
data class MatchUiModel(
    override val id: String,
    val title: String,
    val firstValue: String,
    val secondValue: String,
    val backgroundMainType: BackgroundMainType,
    val captureWidgetKey: String = "match_statistic_widget",
) : FeedItem(id)
