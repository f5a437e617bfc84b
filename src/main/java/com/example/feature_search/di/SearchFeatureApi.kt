/*
 * Lists the ten objects the app must supply to the search screen. Each property is read through a
 * Provider only when the view-model factory creates SearchViewModel, and a property returning null
 * fails there with a NullPointerException.
 */
package com.example.feature_search.di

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
import com.valvorix.module_injector.ModuleInjector

/**
 * What the search screen takes from the app.
 */
interface SearchFeatureApi : ModuleInjector {
    /**
     * These two feed the results for a typed query and the list shown while the query is empty.
     */
    val searchInteractor: SearchInteractor
    val searchRecommendationsInteractor: SearchRecommendationsInteractor
    /**
     * Exposed as searchAnalytics and passed to the view model as analytics.
     */
    val searchAnalytics: SearchAnalytics
    val getFooterBannerAdInteractor: GetFooterBannerAdInteractor
    val userDataLocalSource: UserSettingsDataSource
    val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val appNavigator: AppNavigator
    val screensCounter: ScreensCounter
    val eventMediator: EventMediator
}
