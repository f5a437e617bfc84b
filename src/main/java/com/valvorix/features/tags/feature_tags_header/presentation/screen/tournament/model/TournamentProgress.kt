package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model

/**
 * The season's start and end dates as shown, and how far the season has run (0..1).
 */
data class TournamentProgress(
    val startDate: String,
    val endDate: String,
    val progress: Float,
)
