package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * AllMatchesViewModelLoadDataMatchWithSubscriptions fun for [reduce]
 *
 * @property model view model to get functions
 * @property intent intent fun for reduce
 */
internal class AllMatchesViewModelLoadDataMatchWithSubscriptions(
    private val model: AllMatchesViewModel,
    private val intent: SimpleSyntax<AllMatchesScreenState, *>
) {
    /**
     * Invoke AllMatchesViewModelLoadDataMatchWithSubscriptions fun for reduce
     *
     * @param matchCenter match center data to apply
     */
    suspend operator fun invoke(matchCenter: MatchCenter) {
        // Fetched before reduce because the reduce lambda cannot suspend; the reducer gets the
        // subscriptions as they stood at this point.
        val subscriptions = model.contentSubscriptionManager()
        intent.reduce {
            model.stateReducer.withMatchWithSubscriptions(state, matchCenter, subscriptions)
        }
        // The ad slot is applied only when this call succeeds; on failure the state keeps the
        // match data without it.
        model.teaserAdInteractor.invoke()
            .onSuccessSuspend { teaserAd ->
                AllMatchesViewModelLoadDataAdsSlot(intent, model).invoke(teaserAd)
            }
        // Runs after both reductions, whatever the ad result.
        model.checkShouldShowSwipeMenuAndHintsFor()
    }
}
