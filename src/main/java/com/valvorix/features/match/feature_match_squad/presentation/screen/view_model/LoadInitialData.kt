/*
 * Loads the screen's first data in a fixed order: footer banner ads, then header banner ads, then
 * the squad for matchId. State is reduced after each successful step, and the load-error state is
 * set if the chain fails.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchSquadViewModel.initialLoading(intent: SimpleSyntax<MatchSquadState, *>) {
    footerBannerAdInteractor
        .execute()
        .onSuccessSuspend { footerAds ->
            intent.reduce { screenStateReducer.adsLoaded(state, footerAds) }
        }
        .flatMapSuspend { headerBannerAdInteractor.execute() }
        .onSuccessSuspend { headerAds ->
            intent.reduce { screenStateReducer.adsReady(state, headerAds) }
        }
        .flatMapSuspend { matchSquadTabDataInteractor.execute(matchId = matchId) }
        .onSuccessSuspend { matchSquad ->
            intent.reduce { screenStateReducer.matchLoaded(state, matchSquad) }
            // Widget data is requested only after the squad has been reduced into state.
            loadWidgetsData()
        }
        .onErrorSuspend {
            intent.reduce { screenStateReducer.loadError(state) }
            // The explicit Unit makes the error lambda return Unit instead of the result of the
            // reduce call.
            Unit
        }
}
