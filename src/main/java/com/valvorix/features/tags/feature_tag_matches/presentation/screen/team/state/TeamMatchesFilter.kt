package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

/**
 * How the team matches are narrowed down: by the selected season.
 */
enum class TeamMatchesFilter {
    BY_SEASON,
}
