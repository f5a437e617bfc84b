/*
 * Builds the tournaments page view model through the lifecycle CreationExtras route. It takes the
 * page type from the arguments bundle and passes its eight injected collaborators through
 * unchanged. The factory hands the same instances to every view model it creates, so any state
 * they carry is shared between them.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageReducer

/**
 * The page type comes from the fragment's arguments under "key_tournaments_page_type".
 */
class TournamentsPageViewModelFactory(
    private val navigator: AppNavigator,
    private val reducer: TournamentsPageReducer,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, and the cast to T is unchecked, so this factory is meant only for
     * TournamentsPageViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // This is null when there is no arguments bundle or the bundle lacks the key. A stored
        // value must be the exact name of a TournamentsPageType constant.
        val typeName = extras[DEFAULT_ARGS_KEY]?.getString("key_tournaments_page_type")
        // A null name falls back to FOOTBALL. A name that matches no constant makes valueOf throw
        // IllegalArgumentException; "football" would throw, for example, because valueOf matches
        // case exactly.
        return TournamentsPageViewModel(
            pageType = typeName?.let { TournamentsPageType.valueOf(it) } ?: TournamentsPageType.FOOTBALL,
            navigator = navigator,
            reducer = reducer,
            tournamentsAnalyticsTracker = tournamentsAnalyticsTracker,
            getRecommendedInteractor = getRecommendedInteractor,
            getCountriesInteractor = getCountriesInteractor,
            tournamentsDataHolder = tournamentsDataHolder,
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor,
            getFooterBannerAdInteractor = getFooterBannerAdInteractor,
        ) as T
    }
}
