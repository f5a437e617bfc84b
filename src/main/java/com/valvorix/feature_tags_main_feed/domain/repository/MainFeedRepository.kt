/*
 * Declares the suspend data calls behind the tag main feed, each wrapping its value in
 * OperationResult so callers branch on Success or Failure. MainFeedTeamsInteractorImpl chains
 * getCurrentClubLatestTeamSeasonAndTeamIdForPlayer into getTeammatesWithKeyStats.
 * MainFeedInteractorImpl uses the two reload calls for the first page and loadMore for later ones.
 */
package com.valvorix.feature_tags_main_feed.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.TagFeedResponse
import com.valvorix.feature_tags_main_feed.domain.model.TagFeedContent

/**
 * Tag main feed data: key statistics, teammates, team seasons and feed pages.
 */
interface MainFeedRepository {
    suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonName: String): OperationResult<PlayerSeasonStats>
    suspend fun getTeammatesWithKeyStats(playerId: String, teamId: String, teamSeason: String): OperationResult<List<PlayerModel>>
    suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): OperationResult<TagFeedResponse>
    /**
     * MainFeedInteractorImpl passes the tag id as season and index 0 for the first page.
     */
    suspend fun reloadNonFootballTeam(season: String, name: String, logo: String, id: String, category: TagCategory, index: Int): OperationResult<TagFeedContent>
    suspend fun reloadFootballTeam(season: String, name: String, logo: String, id: String, category: TagCategory, index: Int): OperationResult<TagFeedContent>
    /**
     * offset arrives from the caller unchanged, and the result's showAll becomes hasNext.
     */
    suspend fun loadMore(season: String, offset: Int): OperationResult<TagFeedContent>
    suspend fun getPlayer(tagObjectId: String): OperationResult<PlayerModel>
    suspend fun getPlayerStatistic(tagObjectId: String, playerId: String): OperationResult<PlayerSeasonStats>
}
