package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id is passed up to FeedItem.
 */
data class TeamFinancialComparisonUiModel(
    override val id: String,
    val title: String,
    val tournamentIcon: String,
    val tournamentTagId: String,
    val positionInTournament: String,
    val positionInTop5Tournaments: String,
    val blockedData: Boolean,
    val analyticsKey: String,
) : FeedItem(id)
