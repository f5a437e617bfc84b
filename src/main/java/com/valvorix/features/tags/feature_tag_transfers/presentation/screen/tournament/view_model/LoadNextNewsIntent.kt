/*
 * Fetches transfer news through the view model within one Orbit intent. It marks news loading
 * first, then reduces either the returned news or the error into TournamentTransfersState.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CoroutineScope.loadNextNewsIntent(
    intent: SimpleSyntax<TournamentTransfersState, TagTournamentTransfersSideEffect>,
    model: TagTournamentTransfersViewModel,
) {
    intent.reduce {
        // News loading is marked before the fetch begins.
        model.commonStateReducer.startNewsLoading(state)
    }
    model.callFetchTransferNews(intent)
        .onSuccessSuspend { news ->
            intent.reduce {
                model.commonStateReducer.setNews(news, state)
            }
        }
        .onErrorSuspend { error ->
            intent.reduce {
                // Failures go to setNewsError, not to the reduceLoadError used by the initial
                // load.
                model.commonStateReducer.setNewsError(error, state)
            }
        }
}
