/*
 * Holds the table data: the loaded stages and the stage shown. It also holds the
 * season-to-tournaments lookup, keyed by season name, along with the filter choices and the
 * playoff round selection. Every field has an empty or null default.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.table.TableModel

data class TableState(
    val currentStage: TableModel? = null,
    val tournamentSeasons: List<SeasonOfTournamentShortModel>? = null,
    val teamSeasonsAndTournaments: Map<String, List<SeasonOfTournamentShortModel>>? = null,
    val table: List<TableModel> = emptyList(),
    val tableFiltersState: TableFiltersState = TableFiltersState(),
    val playoffRoundsState: MatchesSelectionState = MatchesSelectionState(),
)
