/*
 * Takes a pair of match filters and team seasons, stores each in the club matches screen state
 * through a different reducer on the view model, then flags the screen as loaded.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchFiltersData
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Applies the filters, then the seasons, then marks the screen as loaded.
internal class ReduceMatchSeasonStep(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(pair: Pair<MatchFiltersData, TeamSeasonsAndTournamentsModel>) {
        val (match, season) = pair
        // These are three separate reduce calls. Each lambda gets the state left by the one
        // before, so markLoaded sees the filters and seasons already applied.
        intent.reduce { model.filterStateReducer.withMatchFilters(state, match) }
        intent.reduce { model.tableStateReducer.withSeasons(state, season) }
        intent.reduce { model.screenStateReducer.markLoaded(state) }
    }
}
