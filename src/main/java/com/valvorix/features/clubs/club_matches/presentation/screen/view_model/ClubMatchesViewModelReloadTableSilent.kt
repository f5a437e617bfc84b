/*
 * Replaces the table data in the screen state with a freshly fetched season list by handing both
 * to tableStateReducer inside one Orbit reduce step.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubMatchesViewModel.applyTableReload(
    context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
    list: List<SeasonItem>,
) = context.reduce {
    // The state passed here is the value current when the reduce runs.
    tableStateReducer.updateTable(state, list)
}
