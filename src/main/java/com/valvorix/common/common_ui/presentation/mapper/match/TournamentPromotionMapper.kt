/*
 * Builds the tournament-promotion section: a header, the current tour name, a grid of the two
 * teams' tour places, and a team switcher. mapTeams turns each team's tour list into place labels,
 * and map puts the selected team's list first. map returns nothing when either list is empty.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.TournamentPromotionData
import com.valvorix.common.common_models.domain.team.TeamPromotionTours
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsChooserItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PromotionToursItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamTournamentPromotionCurrentTourUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TournamentPromotionMapper(private val resourceManager: ResourceManager) {

    /**
     * index holds the team's place, place holds its formatted label, and position is the entry's
     * index in the list. E.g. the third entry with place 4 gets index 4 and position 2.
     */
    private fun mapTeams(items: List<TeamPromotionTours>) = items.mapIndexed { index, model ->
        MatchTourUIModel(
            index = model.place,
            place = resourceManager.getString(
                CommonStringIds.tourPlace,
                model.place.formatInt()
            ),
            tourName = model.tourName,
            position = index,
        )
    }

    /**
     * Map tour promotion teams to ui model
     */
    fun map(
        model: TournamentPromotionData?,
        selectedTeamId: String,
        currentTour: MatchTourUIModel?,
    ): List<Any> {
        if (model == null) return emptyList()
        return mutableListOf<Any>().apply {
            val firstMapTours: List<MatchTourUIModel>
            val secondMapTours: List<MatchTourUIModel>
            // The away team's tours fill firstMapTours, and the home team's tours fill
            // secondMapTours.
            mapTeams(model.punishedAwayTours).also { firstMapTours = it }
            mapTeams(model.punishedHomeTours).also { secondMapTours = it }
            // Because apply is inline, this return leaves map itself, so no header or switcher is
            // emitted when either team has no tours.
            if (secondMapTours.isEmpty() || firstMapTours.isEmpty()) return emptyList()
            // home ends up holding the selected team's tours and away the other team's. Any id but
            // the home team's, empty included, selects the away team.
            val (home, away) = when (selectedTeamId) {
                model.homeTeam.id -> secondMapTours to firstMapTours
                else -> firstMapTours to secondMapTours
            }

            // The grid's column count is the longer of the two lists, e.g. 5 and 7 tours give 7.
            val maxToursCount = maxOf(home.size, away.size)

            // Without a current tour, the selected team's last entry is used. That entry exists
            // because of the emptiness check above.
            val selectedTour = currentTour ?: home.last()

            add(
                PromotionHeaderItem(
                    id = "teams_tournament_promotion_header_item_id",
                    header = resourceManager.getString(CommonStringIds.tournamentPromotionTitle, model.championshipNamePlural)
                )
            )
            add(
                TeamTournamentPromotionCurrentTourUIModel(
                    id = "teams_tournament_promotion_current_tour_item_id $selectedTeamId",
                    tourName = selectedTour.tourName
                )
            )
            add(
                PromotionToursItem(
                    id = "teams_tournament_promotion_tours_item_id $selectedTeamId",
                    place = model.groupCount,
                    tourCount = maxToursCount,
                    positionTours = home,
                    groupTours = away,
                    backgroundMainType = BackgroundMainType.FLAT,
                )
            )
            // The switcher lists the away team first and falls back to it when no team is
            // selected, which matches the list chosen above.
            add(
                LastFiveTeamsChooserItem(
                    id = "teams_tournament_promotion_tours_switcher_item_id $selectedTeamId",
                    firstTeamLogo = model.awayTeam.logo,
                    firstTeamName = model.awayTeam.name.orEmpty(),
                    firstTeamId = model.awayTeam.id,
                    secondTeamLogo = model.homeTeam.logo,
                    secondTeamName = model.homeTeam.name.orEmpty(),
                    secondTeamId = model.homeTeam.id,
                    selectedTeamId = selectedTeamId.ifEmpty { model.awayTeam.id },
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
                )
            )
        }
    }
}
