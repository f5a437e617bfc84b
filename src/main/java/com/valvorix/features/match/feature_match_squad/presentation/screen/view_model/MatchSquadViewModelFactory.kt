/*
 * Builds a MatchSquadViewModel from dependencies it holds as plain instances. So every view model
 * this factory creates shares the same reducer, interactors and tracker. DaggerMatchSquadComponent
 * makes one such factory per injected fragment.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_squad.domain.GetMatchSquadTabDataInteractor
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadAnalyticsTracker
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenStateReducer

/**
 * Reads the match id from the fragment's arguments under "arg_match_id" (MatchSquadFragment.newInstance).
 */
class MatchSquadViewModelFactory(
    private val screenStateReducer: MatchSquadScreenStateReducer,
    private val appNavigator: AppNavigator,
    private val getMatchSquadTabDataInteractor: GetMatchSquadTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
    private val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor,
    private val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor,
    private val matchSquadAnalyticsTracker: MatchSquadAnalyticsTracker,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not read, and the result is always a MatchSquadViewModel cast to T. A missing
     * arguments bundle or key gives an empty match id through orEmpty instead of an exception.
     * Named arguments mean the order of the fields need not match the view model's constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = MatchSquadViewModel(
        matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id").orEmpty(),
        screenStateReducer = screenStateReducer,
        appNavigator = appNavigator,
        getMatchSquadTabDataInteractor = getMatchSquadTabDataInteractor,
        getHeaderBannerAdInteractor = getHeaderBannerAdInteractor,
        getFooterBannerAdInteractor = getFooterBannerAdInteractor,
        getTeamTopPlayersStatsInteractor = getTeamTopPlayersStatsInteractor,
        getTeamPopularLineupInteractor = getTeamPopularLineupInteractor,
        checkShouldShowSuspendedHintInteractor = checkShouldShowSuspendedHintInteractor,
        setSuspendedHintDismissedInteractor = setSuspendedHintDismissedInteractor,
        matchSquadAnalyticsTracker = matchSquadAnalyticsTracker,
    ) as T
}
