/*
 * Builds ClubFeedNewsViewModel for a ViewModelProvider. Each dependency is held as a Provider and
 * fetched with get() only inside create, so instances are obtained when the view model is made
 * rather than when the factory is. One factory serves only this one view model class.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.news.state.NewsStateReducer
import javax.inject.Provider

internal class ClubFeedNewsViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val stateReducer: Provider<NewsStateReducer>,
    private val getFootballNewsInteractor: Provider<GetFootballNewsInteractor>,
    private val analyticsTracker: Provider<ClubFeedAnalyticsTracker>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val adsManager: Provider<AdsManager>,
    private val eventMediator: Provider<EventMediator>,
    private val screensCounter: Provider<ScreensCounter>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails here with an IllegalArgumentException rather than a wrong cast,
        // which is what makes the unchecked cast below hold.
        require(modelClass == ClubFeedNewsViewModel::class.java)
        // Arguments go in constructor order; the factory passes each dependency through unchanged.
        return ClubFeedNewsViewModel(
            appNavigator.get(),
            stateReducer.get(),
            getFootballNewsInteractor.get(),
            analyticsTracker.get(),
            getHeaderBannerAdInteractor.get(),
            adsManager.get(),
            eventMediator.get(),
            screensCounter.get(),
        ) as T
    }
}
