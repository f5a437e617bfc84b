/*
 * Orbit intent helper that replaces the club matches state with the table state reducer's result,
 * built from the current state, the table team rows and the chosen season of tournament.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, *>.applyTournamentSelection(
    model: ClubMatchesViewModel,
    list: List<ClubTournamentTableTeamUi>,
    tournamentModel: SeasonOfTournamentShortModel,
) {
    reduce {
        model.tableStateReducer.reduceTournamentSelection(state, list, tournamentModel)
    }
}
