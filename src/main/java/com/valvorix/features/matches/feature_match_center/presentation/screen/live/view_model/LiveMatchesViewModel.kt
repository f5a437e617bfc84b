package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class LiveMatchesViewModel {

    fun reloadData(forceReload: Boolean) = intent {
        // A load already in progress is not restarted unless forceReload is set.
        if (state.loading && !forceReload) return@intent
        reduce {
            stateReducer.setLoading(state)
        }
        // Failures of these three lookups are ignored, so the previous values are kept and the
        // load goes on.
        favoriteTournamentsInteractor()
            .onSuccessSuspend {
                favoriteTournaments = it
            }
        favoriteMatchesInfoInteractor()
            .onSuccessSuspend { favoriteMatchesInfo ->
                favoriteMatchesIds = favoriteMatchesInfo.filter { it.subscribed }.mapNotNull { it.matchId }
            }
        matchesSavedToDeviceCalendarInteractor()
            .onSuccessSuspend {
                savedToDeviceCalendarMatchesIds = it
            }
        // Ads are requested only after matches succeed; an error from either step ends in the
        // error state, even when matches were already shown.
        allMatchesInteractor(getForFavorites = true)
            .onSuccessSuspend { matches ->
                val subscribedIds = contentSubscriptionManager.subscribedMatchesIds()
                // A missing tournament id falls back to 0.
                val rootId = matches.tournamentId() ?: 0
                loadTournamentMatches(rootId)
                reduce {
                    stateReducer.withMatches(
                        state = state,
                        matches = matches,
                        subscribedMatches = subscribedIds,
                    )
                }
            }
            .flatMapSuspend { bannerAdInteractor() }
            .onSuccessSuspend { ads -> reduce { stateReducer.withAds(state, ads) } }
            .onErrorSuspend { error ->
                reduce { stateReducer.withError(error, state) }
            }
    }
}
