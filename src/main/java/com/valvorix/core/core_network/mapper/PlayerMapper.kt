package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.common.common_models.domain.player.RecommendationDataModel
import com.valvorix.common.common_models.domain.player.TransferDataModel
import com.valvorix.common.common_models.domain.player.TrophyDataModel
import com.valvorix.core.core_network.GetPlayerFullInfoQuery

/**
 * The player information card. The card reads numberOfGoals as the height and numberOfMatches as
 * the weight, so those two carry the player's height and weight; missing numbers become 0.
 */
class PlayerMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun mapPlayerInformation(player: GetPlayerFullInfoQuery.Player): PlayerInformationDataModel =
        PlayerInformationDataModel(
            id = player.id,
            clubId = player.team?.id.orEmpty(),
            clubTagId = player.team?.tag?.id.orEmpty(),
            type = commonMapper.toFootballPersonType(player.type.orEmpty()),
            city = player.birthPlace?.city.orEmpty(),
            country = player.birthPlace?.country.orEmpty(),
            numberOfMatches = player.weight ?: 0,
            numberOfGoals = player.height ?: 0,
            trophies = player.trophies?.map { TrophyDataModel(it.id, it.name.orEmpty()) },
            recommendations = player.nationalTeams?.map { RecommendationDataModel(it.id, it.name.orEmpty()) },
            transfers = player.transfers?.map { TransferDataModel(it.id, it.name.orEmpty()) },
        )
}
