/*
 * Feed entry pairing two quarter breakdowns of the same type, scoredGoals and concededGoals, under
 * one id.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

data class MatchTeamsGoalsPerQuarterWidgetUIModel(
    override val id: String,
    val scoredGoals: MatchTeamsGoalsPerQuarterItemUIModel,
    val concededGoals: MatchTeamsGoalsPerQuarterItemUIModel,
) : FeedItem(id)
