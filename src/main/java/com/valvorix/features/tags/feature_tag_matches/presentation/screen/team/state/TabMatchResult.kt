package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

/**
 * The result filter of the team matches tab: all matches, or only won, drawn or lost ones.
 */
enum class TabMatchResult {
    ALL,
    WIN,
    DRAW,
    LOST,
}
