/*
 * Builds `TagTeamCostViewModel` for a `ViewModelProvider`. It takes the team stat id, the tag id
 * and the premium flag from the default-args Bundle in `CreationExtras`, and it gets each
 * dependency from its `javax.inject` Provider. No dependency is resolved until `create` runs.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetTeamCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.domain.TeamCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenStateReducer
import javax.inject.Provider

/**
 * The factory keeps Providers instead of ready instances, so `create` makes one `get()` call per
 * dependency for each ViewModel it builds.
 */
internal class TagTeamCostViewModelFactory(
    private val screenStateReducer: Provider<TeamCostScreenStateReducer>,
    private val getTeamCostTabDataInteractor: Provider<GetTeamCostTabDataInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val checkHasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<AppNavigator>,
    private val analyticsTracker: Provider<TeamCostAnalyticsTracker>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with `IllegalArgumentException`. This check is also the only thing
        // that keeps the unchecked cast to `T` below correct.
        require(modelClass == TagTeamCostViewModel::class.java)
        // Arguments may be absent; then both ids become empty strings and isPremium is false.
        val args = extras[DEFAULT_ARGS_KEY]
        // For example, a Bundle that holds only `arg_tag_id` = "abc" gives `teamStatId` "" and
        // `teamTagId` "abc". `Bundle.getBoolean` returns false for a missing key, so in that case
        // `isPremium` is also false.
        return TagTeamCostViewModel(
            teamStatId = args?.getString("arg_stat_object_id").orEmpty(),
            teamTagId = args?.getString("arg_tag_id").orEmpty(),
            screenStateReducer = screenStateReducer.get(),
            getTeamCostTabDataInteractor = getTeamCostTabDataInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            checkHasUserActivePremiumInteractor = checkHasUserActivePremiumInteractor.get(),
            eventMediator = eventMediator.get(),
            navigator = navigator.get(),
            analyticsTracker = analyticsTracker.get(),
            isPremium = args?.getBoolean("arg_main_tab_screen") ?: false,
        ) as T
    }
}
