package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The id stays private here and is exposed only through FeedItem, which receives it.
 */
data class TeamFinancialComparisonUIModel(
    private val id: String,
    val title: String,
    val tournamentIcon: String,
    val tournamentTagId: String,
    val positionInTournament: String,
    val positionInTop5Tournaments: String,
    val blockedData: Boolean,
    val analyticsKey: String,
) : FeedItem(id)
