/*
 * Folds a load failure into the tournament transfers state through the view model's shared
 * reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TournamentTransfersState, SE>.loadErrorIntent(
    model: TagTournamentTransfersViewModel,
    error: Throwable,
) {
    reduce {
        with(model.commonStateReducer) {
            // Here the error precedes the state, unlike the argument order of the ads reducers.
            reduceLoadError(error, state)
        }
    }
}
