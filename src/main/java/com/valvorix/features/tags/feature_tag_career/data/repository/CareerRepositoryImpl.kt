/*
 * Fetches a player's injuries and positions from the career network source and returns each as an
 * OperationResult. Each call goes through ResultCatcher.catchingResult, and any error is logged
 * through AppLogger. The value from onError is then handed back to the caller, so failures are
 * reported but not swallowed or retried.
 */
package com.valvorix.features.tags.feature_tag_career.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.features.tags.feature_tag_career.domain.repository.CareerRepository

class CareerRepositoryImpl(
    private val networkSource: TagCareerNetworkSource,
    private val resultHandler: ResultCatcher

) : CareerRepository {

    /**
     * The id is forwarded unchanged to the network source, with no validation or caching in
     * between.
     */
    override suspend fun loadPlayerInjuries(
        playerId: String,
    ): OperationResult<List<InjuryModel>> {
        return resultHandler.catchingResult {
            networkSource.getPlayerInjuries(
                playerId = playerId,
            )
        }.onError {
            logPlayerInjuriesError(it)
        }
    }

    override suspend fun loadPlayerPositions(
        playerId: String
    ): OperationResult<List<PlayerInfo>> {
        return resultHandler.catchingResult {
            networkSource.getPlayerPositions(
                playerId = playerId
            )
        }.onError {
            logPlayerPositionsError(it)
        }
    }

    /**
     * This and the injury logger below have identical bodies, and each just passes the throwable
     * to AppLogger.
     */
    private fun logPlayerPositionsError(it: Throwable) {
        AppLogger.logThrowable(error = it)
    }

    private fun logPlayerInjuriesError(it: Throwable) {
        AppLogger.logThrowable(error = it)
    }
}
