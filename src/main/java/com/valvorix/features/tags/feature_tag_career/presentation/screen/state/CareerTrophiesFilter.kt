package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

/**
 * Which trophies the career's trophies block lists: won as a player in a team, or as a coach.
 */
enum class CareerTrophiesFilter {
    TEAM,
    COACH,
}
