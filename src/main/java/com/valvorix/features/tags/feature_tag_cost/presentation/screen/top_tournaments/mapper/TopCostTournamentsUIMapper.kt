/*
 * Turns domain tournaments into COST tab rows, in the same order, copying id, name and logo URL
 * unchanged.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.mapper

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.model.TopCostTournamentUIModel

class TopCostTournamentsUIMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * The title comes from string resources on each call.
     */
    fun mapTitle(): String = resourceManager.getString(CommonStringIds.cost)

    fun map(tournaments: List<Tournament>): List<TopCostTournamentUIModel> =
        tournaments.map { TopCostTournamentUIModel(id = it.id, name = it.name, logoUrl = it.logoUrl) }
}
