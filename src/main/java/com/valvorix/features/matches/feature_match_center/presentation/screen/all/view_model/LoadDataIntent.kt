/*
 * Loads what the all-matches screen shows for one date. The date goes into state first. Pinned
 * tournaments, calendar-saved matches and the favorites-banner check are then fetched one after
 * another, and each is applied only on success. Finally, the date's matches flow through
 * subscriptions, content loading and the ads config, and an error that reaches the end of that
 * chain switches the screen to its error state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.loadDataIntent(
    model: AllMatchesViewModel,
    date: Long,
) {
    reduce { model.stateReducer.matchesForDate(state, date) }

    postSideEffect(AllScreenAction.ResetScrollState) // Выпилить?

    model.mcPinnedTournamentsInteractor.execute()
        .onSuccessSuspend { applyMatches(model, it) }

    model.matchesSavedToDeviceCalendarInteractorOf.execute()
        .onSuccessSuspend { nextMatches ->
            applyNextMatches(model, nextMatches)
        }

    model.checkShouldShowFavoritesBannerInteractor.execute()
        .onSuccessSuspend { applyRefreshing(model, it) }

    model.tournamentsWithMatchesInteractorOf.getMatchesForDate(
        dateInMillis = date
    )
        .onSuccessSuspend { applyMatchWithSubscriptions(model, it) }
        .flatMapSuspend { loadMatchesContent(model, it) }
        .onSuccessSuspend { applyAdsConfig(model, it) }
        .onErrorSuspend { loadDataErrorCallback(model, it) }
}
