/*
 * Declares one suspending read of a player's full information by id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel

interface PlayersNetworkSource {
    suspend fun getPlayerFullInfo(id: String): PlayerInformationDataModel
}
