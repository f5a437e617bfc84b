package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilter
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsFilterSelector
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsSelector
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

/**
 * Builds the filter panel for the person statistics screen from screen state. A group that cannot
 * be built is left out rather than shown empty.
 */
internal class PersonFilterPanelMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns null when seasonsData or the season group is missing, or when the group has no
     * seasons.
     */
    private fun buildSeasonFilterGroup(state: PersonStatisticsScreenState): PersonStatisticsFilterSelector? {
        state.seasonsData ?: return null
        val season = state.selectedSeasonGroup ?: return null
        // An unknown selectedSeasonId falls back to the first season, so the label always names a
        // listed season.
        val selectedSeason = season.find {
            it.id == state.selectedSeasonId
        } ?: season.firstOrNull() ?: return null
        val seasonItems = season.map { item ->
            PersonFilterItem(
                id = item.id,
                itemName = item.name,
                filter = PersonStatisticsFilter.BY_SEASON,
            )
        }
        return PersonStatisticsFilterSelector(
            selectedName = selectedSeason.name,
            items = seasonItems,
        )
    }

    private fun buildTournamentFilterGroup(state: PersonStatisticsScreenState): PersonStatisticsFilterSelector? {
        val seasonsData = state.seasonsData ?: return null
        val allTournamentsName = resourceManager.getString(CommonStringIds.all_tournaments)
        val allItem = PersonFilterItem(
            id = state.allTournamentsItemId,
            itemName = allTournamentsName,
            filter = PersonStatisticsFilter.BY_TOURNAMENT,
        )

        // Any id other than allTournamentsItemId is looked up. An unmatched id shows the first
        // tournament's name. With no tournaments and a specific id, the whole group is dropped.
        val selectedTournaments = if (state.selectedTournamentId != state.allTournamentsItemId) {
            val selectedTournament = seasonsData.tournaments.find {
                it.id == state.selectedTournamentId
            }
            selectedTournament?.name ?: seasonsData.tournaments.firstOrNull()?.name
        } else {
            allTournamentsName
        } ?: return null
        val tournamentItems = seasonsData.tournaments.map { tournament ->
            PersonFilterItem(
                id = tournament.id,
                itemName = tournament.name,
                filter = PersonStatisticsFilter.BY_TOURNAMENT,
            )
        }
        // The "all tournaments" item always comes first, ahead of the tournaments in their given
        // order.
        return PersonStatisticsFilterSelector(
            selectedName = selectedTournaments,
            items = listOf(allItem) + tournamentItems,
        )
    }

    /**
     * The tournament selector comes before the season one. Null groups are dropped, so the panel
     * can hold zero, one or two selectors.
     */
    fun createFilterPanel(state: PersonStatisticsScreenState): PersonStatisticsSelector = PersonStatisticsSelector(
        id = FILTER_PANEL_ITEM_ID,
        selectors = listOfNotNull(
            buildTournamentFilterGroup(state),
            buildSeasonFilterGroup(state),
        ),
    )

    private companion object {

        private const val FILTER_PANEL_ITEM_ID = "person_statistics_filter_panel_item_id"
    }
}
