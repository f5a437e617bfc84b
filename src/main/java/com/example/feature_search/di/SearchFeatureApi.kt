package com.example.feature_search.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the search screen takes from the app.
 */
interface SearchFeatureApi : ModuleInjector {
    val getFooterBannerAdInteractor: GetFooterBannerAdInteractor
    val userDataLocalSource: UserSettingsDataSource
    val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor
    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
    val appNavigator: AppNavigator
    val screensCounter: ScreensCounter
    val eventMediator: EventMediator
    val analyticsTracker: AnalyticsTracker
}
