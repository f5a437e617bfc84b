package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.model

/**
 * One tournament of the COST tab; id is the tournament's tag id.
 */
data class TopCostTournamentUIModel(
    val id: String,
    val name: String,
    val logoUrl: String,
)
