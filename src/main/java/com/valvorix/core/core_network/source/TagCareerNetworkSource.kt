/*
 * Declares a player's career data in a locale, his injuries and his positions, each read by id in
 * one suspending call.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_models.domain.player.PlayerInfo

interface TagCareerNetworkSource {
    suspend fun getPlayerCareerData(id: String, localeCode: String): CareerDataModel

    suspend fun getPlayerInjuries(playerId: String): List<InjuryModel>

    suspend fun getPlayerPositions(playerId: String): List<PlayerInfo>
}
