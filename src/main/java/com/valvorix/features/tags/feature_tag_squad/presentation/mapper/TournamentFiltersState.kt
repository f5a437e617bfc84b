package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

/**
 * Which optional columns a squad statistics table shows.
 */
internal data class TournamentFiltersState(
    val showSaves: Boolean,
    val showAssists: Boolean,
    val showCreatedMoments: Boolean,
    val showDuels: Boolean,
)
