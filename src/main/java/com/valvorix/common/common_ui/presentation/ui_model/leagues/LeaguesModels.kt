package com.valvorix.common.common_ui.presentation.ui_model.leagues

import com.valvorix.common.common_models.domain.FeedItem

/** A leader row: a player (with the team logo) or a team, and the stat value. */
data class LeagueUiModel(
    val id: String,
    val logoUrl: String?,
    val teamLogoUrl: String?,
    val title: String,
    val value: String,
)

/** One leaderboard of the top leagues widget. */
data class LeaderboardUiModel(
    val title: String,
    val leagues: List<LeagueUiModel>,
)

/** The top leagues leaderboards widget. */
data class LeaguesWidgetItem(
    override val id: String,
    val leaderboards: List<LeaderboardUiModel>,
) : FeedItem(id)
