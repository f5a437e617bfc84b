package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.models.TagFeedResponse

/**
 * The tag main feed's network source. The tournaments repository reads the tournament's top
 * players through it.
 */
interface TagMainFeedNetworkSource {
    suspend fun getTournamentTopPlayers(tournamentId: String, timeZone: String, limit: Int): TournamentStats

    /** A player's key statistics summed over their club tournaments of one season (its short id). */
    suspend fun getPlayerKeyStatisticBySeason(playerId: String, seasonName: String): PlayerSeasonStats

    /** The player of a person tag (tagObjectId: the player's stat id) with his latest club season's key statistics. */
    suspend fun getPlayer(tagObjectId: String): PlayerModel

    /** The player's key statistics of his latest club season. */
    suspend fun getPlayerStatistic(tagObjectId: String, playerId: String): PlayerSeasonStats

    /** The players of the player's team in one season with their key statistics, the player left out. */
    suspend fun getTeammatesWithKeyStats(playerId: String, teamId: String, teamSeason: String, timeZone: String): List<PlayerModel>

    /** The player's current club (teamId) and the short id of its latest season (teamSeason). */
    suspend fun getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(playerId: String): TagFeedResponse

    /** One page of a tag's feed (offset and limit in items); userId marks the user's own posts. */
    suspend fun getTagFeed(tagId: String, timeZone: String, limit: Int, offset: Int, userId: String): OperationResult<TagFeedResponse>

    /**
     * One page of a football team's feed with the team's last results (at most tourPageSize);
     * userProfile is the user's id, which marks their own posts.
     */
    suspend fun getFootballTeamFeed(
        seasonName: String,
        teamId: String,
        timeZone: String,
        tourLimit: Int,
        tourOffset: Int,
        tourPageSize: Int,
        userProfile: String,
    ): OperationResult<TagFeedResponse>
}
