/*
 * Handles the loaded season list. The list is reduced into state, a season id is chosen by
 * matching the selected season name, and the table for that season is requested from
 * tournamentTableInteractor.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private object ProceedLoadingTournaments {

    suspend fun TableViewModel.loadTournaments(
        tournaments: List<NamedIdItem>,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = run {
        // The seasons are applied before the lookup, so the name match reads the state as it is
        // after applySeasons.
        applyLoadedTournaments(tournaments, intent)
        // Falls back to the last season (and selects it) when the selected one is not in the list
        val savedSeasonId = tournaments.find { it.name == intent.state.seasonSelector.selectedName }?.id
            ?: tournaments.lastOrNull()?.let { lastTournament ->
                applySelectedSeason(lastTournament, intent)
                lastTournament.id
            }
        // Example: with the selected name "Spring" and tournaments [Autumn, Winter], Winter is
        // selected and its id is loaded; with an empty list nothing is selected and orEmpty turns
        // the null id into an empty string.
        tournamentTableInteractor.loadTable(savedSeasonId.orEmpty())
    }

    private suspend fun TableViewModel.applyLoadedTournaments(
        tournaments: List<NamedIdItem>,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = intent.reduce {
        reducer.applySeasons(state, tournaments)
    }

    private suspend fun TableViewModel.applySelectedSeason(
        lastTournament: NamedIdItem,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = intent.reduce {
        reducer.selectSeason(state, lastTournament.name)
    }
}
