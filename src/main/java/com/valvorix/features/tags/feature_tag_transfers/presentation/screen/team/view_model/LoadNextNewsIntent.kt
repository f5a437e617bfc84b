/*
 * Loads the next news page for the team transfers screen within one Orbit intent. It reduces to a
 * loading state and then suspends on loadTransferNewsAccess. It then hands the NewsItem to
 * loadNewsSuccess or the Throwable to loadNewsFailure, both defined alongside.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Shows the loading state first, then applies the loaded news page or the error.
internal suspend fun TagTeamTransfersViewModel.loadNextNewsIntent(intent: SimpleSyntax<TeamTransfersState, *>) {
    // This reduce runs before the suspending fetch, so observers see the loading state while the
    // request is in flight.
    intent.reduce { reduceNewsLoading(this) }

    loadTransferNewsAccess(intent)
        .onSuccessSuspend { loadNewsSuccess(intent = intent, news = it) }
        .onErrorSuspend { loadNewsFailure(intent = intent, e = it) }
}

private fun TagTeamTransfersViewModel.reduceNewsLoading(state: SimpleContext<TeamTransfersState>) =
    commonStateReducer.newsLoading(state = state.state)
