/*
 * Builds a team's tournament promotion block as three feed items: a header naming the tournament,
 * the current tour, and the list of tours with their places. Null data or an empty tour list
 * yields an empty list, so the block is all or nothing. The current tour is the caller's value or,
 * failing that, the last mapped tour.
 */
package com.valvorix.common.common_ui.presentation.mapper.team

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.team.TeamPromotionTours
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionToursItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamTournamentPromotionMapper(
    private val resourceManager: ResourceManager,
) {

    fun mapPromotion(
        data: TeamTournamentPromotionData?,
        currentTour: MatchTourUIModel?,
    ): List<FeedItem> {
        data ?: return emptyList()
        val items = mutableListOf<FeedItem>()
        val tours = data.teamTours.mapTours()
        // This check comes before tours.last(), which would throw on an empty list.
        if (tours.isEmpty()) return emptyList()
        // The fallback takes the last tour in the given order, not the tour with the best place.
        val current = currentTour ?: tours.last()
        items.add(
            PromotionHeaderItem(
                id = "team_tournament_promotion_header_item_id",
                header = resourceManager.getString(
                    CommonStringIds.team_tournament_promotion_header,
                    data.tournamentName,
                ),
            ),
        )
        items.add(
            TeamTournamentPromotionCurrentTourUIModel(
                id = "team_tournament_promotion_current_tour_item_id",
                tourName = current.tourName,
            ),
        )
        // tourCount always equals positionTours.size here, and groupTours is always empty. place
        // carries the participant count, not a team position.
        items.add(
            PromotionToursItem(
                id = "team_tournament_promotion_tours_item_id",
                place = data.numberOfTournamentParticipants,
                tourCount = tours.size,
                positionTours = tours,
                groupTours = emptyList(),
                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
            ),
        )
        return items
    }

    /**
     * Each tour keeps two numbers: index is its tournament place, and position is its order in the
     * list. For example, a second tour with place 5 gets index 5, position 1, and a localized
     * position string built from the formatted 5.
     */
    private fun List<TeamPromotionTours>.mapTours(): List<MatchTourUIModel> {
        return mapIndexed { index, tour ->
            MatchTourUIModel(
                index = tour.place,
                place = resourceManager.getString(
                    CommonStringIds.position,
                    tour.place.formatInt(),
                ),
                tourName = tour.tourName,
                position = index,
            )
        }
    }
}
