/*
 * Builds the match broadcast ViewModel for the lifecycle ViewModelProvider. It reads the match id
 * from the default-arguments bundle in CreationExtras, and pulls each dependency from its Provider
 * only when create runs, not when the factory is built. Each ViewModel therefore receives whatever
 * its Providers return at creation time.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastStateReducer
import javax.inject.Provider

internal class MatchBroadcastViewModelFactory(
    private val stateReducer: Provider<MatchBroadcastStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
    private val getMatchBroadcastDataInteractor: Provider<GetMatchBroadcastDataInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getBannerAdInteractor: Provider<GetBannerAdInteractor>,
    private val matchBroadcastAnalyticsTracker: Provider<MatchBroadcastAnalyticsTracker>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast of the result to T is sound only because the require below has already
     * limited T to MatchBroadcastViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, so this factory can
        // serve only one ViewModel type.
        require(modelClass == MatchBroadcastViewModel::class.java)
        // If the bundle is absent or lacks "arg_match_id", the id falls back to an empty string
        // rather than failing creation.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        // A Provider's get is called once per create call, so several ViewModels built by one
        // factory do not share dependency instances unless the Provider itself returns the same
        // object.
        return MatchBroadcastViewModel(
            matchId = matchId,
            stateReducer = stateReducer.get(),
            getMatchBroadcastDataInteractor = getMatchBroadcastDataInteractor.get(),
            appNavigator = appNavigator.get(),
            getBannerAdInteractor = getBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            matchBroadcastAnalyticsTracker = matchBroadcastAnalyticsTracker.get(),
        ) as T
    }
}
