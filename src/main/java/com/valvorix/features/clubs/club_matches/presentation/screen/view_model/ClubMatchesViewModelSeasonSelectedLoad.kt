/*
 * Loads a newly chosen season in two Orbit reduce steps. Filters are reset first, then the
 * season's table is set from the fetched list and the season's name.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private fun ClubMatchesViewModel.applySeasonReset(state: ClubMatchesState) =
    filterStateReducer.resetFilters(state)

private fun ClubMatchesViewModel.applySeasonLoad(
    state: ClubMatchesState,
    list: List<SeasonItem>,
    season: NamedIdItem,
) = tableStateReducer.setSeasonTable(state, list, season.name)

internal suspend fun ClubMatchesViewModel.loadSeason(
    context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
    season: NamedIdItem,
    list: List<SeasonItem>,
) {
    context.reduce {
        applySeasonReset(state)
    }
    // This is a separate reduce after the reset, so setSeasonTable receives the state whose
    // filters were already reset rather than the state from before the call.
    context.reduce {
        applySeasonLoad(state, list, season)
    }
}
