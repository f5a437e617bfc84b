/*
 * Handles a failed reload on the tournament statistics screen by replacing the Orbit state with
 * the one the view model's reducer builds from the error.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ReloadDataErrorLambda(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
) {
    suspend operator fun invoke(error: Throwable) {
        // The reduce block never reads the current state, so the new state is exactly what
        // errorState returns for this error.
        intent.reduce { viewModel.stateReducer.errorState(error) }
    }
}
