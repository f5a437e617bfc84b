package com.valvorix.features.clubs.club_matches.presentation.screen.state

/**
 * Result filter of the club's matches; ALL applies no filter.
 */
enum class TabMatchResult {
    ALL,
    WIN,
    DRAW,
    LOST,
}
