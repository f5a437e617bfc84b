/*
 * Applies a tournament selection to the table screen state, then starts loading that tournament's
 * teasers and top players. The untyped list is passed to the reducer unchanged.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.handleTournamentSelected(
    context: SimpleSyntax<TableScreenState, *>,
    list: List<*>,
    tournamentModel: SeasonShortItem,
) {
    context.reduce { stateReducer.withTournamentSelected(state, list, tournamentModel) }
    // This runs only after the reduce returns, so the state already holds the selected tournament
    // when loading starts.
    loadTournamentTeasersAndTopPlayers()
}
