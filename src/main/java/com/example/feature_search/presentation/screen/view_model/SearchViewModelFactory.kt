/*
 * Creates SearchViewModel for the fragment's viewModels delegate. create checks that
 * SearchViewModel was requested, pulls each dependency from its Provider, adds a new StateReducer
 * and passes everything by name. Because the providers are read only inside create, objects come
 * from SearchFeatureApi when the view model is first made, not when the factory is built.
 * ViewModelProvider keeps the view model in its store, so create normally runs once per store.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.feature_search.presentation.screen.state.StateReducer
import com.example.feature_search_api.interactor.analytics.SearchAnalytics
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import javax.inject.Provider

/**
 * Each dependency is fetched through its Provider only inside create().
 */
class SearchViewModelFactory(
    private val searchInteractor: Provider<SearchInteractor>,
    private val getSearchRecommendationsInteractor: Provider<SearchRecommendationsInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val analytics: Provider<SearchAnalytics>,
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast to T holds because the require below has already pinned T to
     * SearchViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class throws IllegalArgumentException, so this factory serves SearchViewModel
        // alone.
        require(modelClass == SearchViewModel::class.java)
        // StateReducer is not part of SearchFeatureApi; each view model gets its own new instance
        // here.
        return SearchViewModel(
            searchInteractor = searchInteractor.get(),
            getSearchRecommendationsInteractor = getSearchRecommendationsInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            analytics = analytics.get(),
            appNavigator = appNavigator.get(),
            stateReducer = StateReducer(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
        ) as T
    }
}
