/*
 * Assembles the ordered item list for the squad screen from SquadState. The order is: top spacing,
 * optional ad, button switcher, spacing, season selector, tournament selector, search field, then
 * statistic groups filtered by the search text. The selectors appear only when CommonSquadUIMapper
 * returns a model. The result is typed List<Any>, so the consumer must branch on each item's type.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsGroupMapper
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.features.tags.feature_tag_squad.presentation.models.SearchFieldUIModel
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState

class SquadItemsMapper(
    private val rankStatsUIMapper: RankStatsGroupMapper,
    private val commonSquadUIMapper: CommonSquadUIMapper
) {

    fun buildSquadItems(
        state: SquadState,
        selectedButton: SquadButtonType,
        teamType: TeamType,
        adItem: AdHeaderItem?
    ): List<Any> {
        val items = mutableListOf<Any>()

        items += SpaceItem(id = "top_space_squad_best_players_vertical_item_id", height = 8)
        adItem?.let { items += it }

        items += commonSquadUIMapper.createSquadButtons(selectedButton)
        items += SpaceItem(id = "squad_best_players_buttons_bottom_vertical_space_item_id", height = 16)

        // Tournaments of the selected season, or of the first season if none matches
        val currentTournaments = state.seasons
            ?.find { it.name == state.selectedSeasonName }?.tournaments
            ?: state.seasons?.firstOrNull()?.tournaments

        // Groups are kept when their section title contains the search text, ignoring case. An
        // empty search text keeps every group. A null result from the mapper becomes an empty
        // list. The groups are computed here but appended only after the search field.
        val rankStatsGroupModels = rankStatsUIMapper.mapPlayerStatGroups(
            data = state.tournamentStats?.groups.orEmpty(),
            isFirstScreen = true
        )?.filter { group ->
            group.sectionTitle.contains(state.searchText, ignoreCase = true)
        } ?: emptyList()

        // The season selector receives the full season list, while the tournament selector below
        // receives only the tournaments chosen above.
        commonSquadUIMapper.createSeasonSelector(
            state.seasons,
            state.selectedSeasonName,
            state.selectedTournamentName,
            teamType
        )?.let { items += it }

        commonSquadUIMapper.createTournamentSelector(
            currentTournaments,
            state.selectedTournamentName
        )?.let { items += it }

        items += SearchFieldUIModel(
            searchValue = state.searchText
        )

        if (rankStatsGroupModels.isNotEmpty()) {
            items.addAll(rankStatsGroupModels)
        }

        return items
    }
}
