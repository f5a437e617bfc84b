/*
 * Builds TagTournamentCostViewModel for the AndroidX ViewModel machinery from two screen arguments
 * and seven injected dependencies. The factory keeps only Dagger Providers, and it resolves them
 * through get() inside create. Creating the factory therefore does not build any of the
 * interactors, the reducer, the navigator or the tracker. The arguments come from the Bundle that
 * CreationExtras carries under DEFAULT_ARGS_KEY.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.AnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.GetTournamentCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TournamentScreenState
import javax.inject.Inject
import javax.inject.Provider

/**
 * Each constructor parameter is a Provider rather than the object itself, so the dependency is
 * requested only when a ViewModel is actually created.
 */
internal class TagTournamentCostViewModelFactory @Inject constructor(
    private val appNavigator: Provider<AppNavigator>,
    private val screenStateReducer: Provider<TournamentScreenState>,
    private val getTournamentCostTabDataInteractor: Provider<GetTournamentCostTabDataInteractor>,
    private val checkHasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val analyticsTracker: Provider<AnalyticsTracker>,
) : ViewModelProvider.Factory {
    /**
     * Missing arguments never fail here. They fall back to an empty id and to false.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, so the unchecked cast to T below
        // can only ever cast a TagTournamentCostViewModel.
        require(modelClass == TagTournamentCostViewModel::class.java)
        // Holds the screen's argument Bundle, or null when no default arguments were supplied.
        val bundle = extras[DEFAULT_ARGS_KEY]
        // getString gives null for an absent key, and the elvis turns that, or a null bundle, into
        // "".
        val objectId = bundle?.getString("arg_stat_object_id") ?: ""
        // getBoolean already returns false for an absent key. The elvis covers a null bundle.
        val isMain = bundle?.getBoolean("arg_main_screen") ?: false
        return TagTournamentCostViewModel(
            tournamentStatId = objectId,
            screenStateReducer = screenStateReducer.get(),
            appNavigator = appNavigator.get(),
            checkHasUserActivePremiumInteractor = checkHasUserActivePremiumInteractor.get(),
            tournamentCostTabDataInteractor = getTournamentCostTabDataInteractor.get(),
            footerBannerAdInteractor = getFooterBannerAdInteractor.get(),
            headerBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            isPremium = isMain,
        ) as T
    }
}
