package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * The payload of a tournament option in the squad's tournament selector.
 */
data class TournamentSelection(
    val id: String,
    val name: String,
)
