/*
 * Chains two repository calls in order; the second uses the teamId and teamSeason from the first
 * call's Success data.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository

/**
 * Finds the player's current club and latest season, then that team's players with their key
 * statistics.
 */
class MainFeedTeamsInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
) : MainFeedTeamsInteractor {

    /**
     * tagId serves as the player id in both calls. A Failure from the first call is rewrapped with
     * the same error, and the teammates call is skipped. Otherwise the teammates result, Success
     * or Failure, is returned as it is.
     */
    override suspend fun getTeammates(tagId: String, tagName: String, tagLogo: String): OperationResult<List<PlayerModel>> =
        when (val club = mainFeedRepository.getCurrentClubLatestTeamSeasonAndTeamIdForPlayer(tagId)) {
            is OperationResult.Failure -> OperationResult.Failure(club.error)
            is OperationResult.Success -> mainFeedRepository.getTeammatesWithKeyStats(
                playerId = tagId,
                teamId = club.data.teamId,
                teamSeason = club.data.teamSeason,
            )
        }
}
