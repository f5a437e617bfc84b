package com.valvorix.features.tags.feature_tag_squad.presentation.models

/**
 * The stat a squad table column, header or bottom sheet sorts and ranks players by.
 */
enum class PlayersStatType {
    AGE,
    ASSISTS,
    CLEAN_SHEET,
    CREATED_MOMENTS,
    DUELS_WON_PERCENTAGE,
    GOALS_CONCEDED,
    GOALS_SCORED,
    HEIGHT,
    MATCHES,
    RED_CARDS,
    SAVES,
    TIME_IN_TEAM_IN_YEARS,
    TROPHIES,
    WEIGHT,
    YELLOW_CARDS,
}
