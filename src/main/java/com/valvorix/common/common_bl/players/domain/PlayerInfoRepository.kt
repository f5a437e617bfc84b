/*
 * Declares one suspend lookup of a player's full information by id, wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel

interface PlayerInfoRepository {
    suspend fun execute(id: String): OperationResult<PlayerInformationDataModel>
}
