/*
 * Runs the screen's first load inside one Orbit intent. It marks the state as loading, then chains
 * the header banner ad, ad trigger, tag list and transfers-with-news fetches. Each later fetch
 * starts only after the one before it succeeds. Each success is reduced into
 * TournamentTransfersState as it arrives.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CoroutineScope.initialLoadingIntent(
    intent: SimpleSyntax<TournamentTransfersState, TagTournamentTransfersSideEffect>,
    model: TagTournamentTransfersViewModel,
) {
    // Loading is marked before the first fetch starts.
    intent.reduce {
        model.commonStateReducer.startLoading(state)
    }
    model.headerBannerAdInteractor()
        .onSuccessSuspend(reduceAdsLoaded(intent, model))
        .flatMapSuspend(loadAdsTrigger(model))
        .onSuccessSuspend(reduceAdsTrigger(intent, model))
        .flatMapSuspend(loadTagList(model))
        .onSuccessSuspend(reduceTagList(intent, model))
        // Transfers are fetched once, after the steps above succeed; any error in the chain reaches reduceLoadError.
        .flatMapSuspend { model.fetchReloadTransfersWithNewsResult(this@initialLoadingIntent, intent) }
        .onSuccessSuspend { (transfers, news) ->
            intent.reduce {
                // setTransfers runs first and its returned state goes into setNews, so one reduce
                // applies both updates together.
                model.commonStateReducer.setNews(news, model.commonStateReducer.setTransfers(transfers, state))
            }
        }
        .onErrorSuspend(reduceLoadError(intent, model))
}
