package com.valvorix.features.clubs.club_app_team.presentation.screen

/**
 * Pages the team screen can be asked to show; a type with no page in the current build is
 * ignored by the screen.
 */
enum class ClubAppTeamTabType {
    LINE_UP,
    TRANSFERS,
    STATISTICS,
    COST,
}
