package com.valvorix.features.feature_comments.di

import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the comments feature takes from the application: network sources, utils, analytics,
 * settings and ads.
 */
interface FeatureCommentsModuleApi : ModuleInjector {
    val commentNetworkSource: CommentNetworkSource

    val commentsNetworkSource: CommentsNetworkSource

    val resultHandler: ResultCatcher

    val appTypeHolder: AppTypeHolder

    val resourceManager: ResourceManager

    val analyticsTracker: AnalyticsTracker

    val userSettingsDataSource: UserSettingsDataSource

    val dispatcherProvider: DispatcherProvider

    val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor

    val screensCounter: ScreensCounter

    val adsDelegatesProvider: AdsDelegatesProvider

    val appNavigator: AppNavigator
}
