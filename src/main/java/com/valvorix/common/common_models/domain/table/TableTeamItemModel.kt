/*
 * One team's row in a standings table, usable directly as a feed item.
 */
package com.valvorix.common.common_models.domain.table

import com.valvorix.common.common_models.domain.FeedItem

/**
 * teamStatId doubles as the FeedItem id, so rows with the same teamStatId share an id. goalsDiff
 * is stored as given and not computed here from goalsFor and goalsAgainst.
 */
data class TableTeamItemModel(
    val teamStatId: String,
    val tagId: String,
    val name: String,
    val nameMaxLines: Int,
    val logo: String,
    val position: Int,
    val games: Int,
    val points: Int,
    val goalsAgainst: Int,
    val goalsFor: Int,
    val goalsDiff: Int,
    val win: Int,
    val loss: Int,
    val draw: Int,
    val lastItem: Boolean,
    val selected: Boolean,
    val currentOutcome: TournamentLegend?,
    val rankChange: TableRankChange?,
    val groupName: String,
    val lastGamesResults: List<TableItem>,
    val seasonName: String,
    val tournamentId: String,
    val isLiveMode: Boolean,
    val liveScore: TableLiveScoreModel?,
): FeedItem(teamStatId)
