package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model

/** Whose rankings the tournament statistics tab shows. */
enum class StatEntityType {
    PLAYERS,
    TEAMS,
}
