/*
 * DaggerFeatureSubscriptionsComponent calls all of these members and throws NullPointerException
 * when one returns null. tagInformationNetworkSource, mainSettingsDataSource and resultCatcher go
 * into the repository. appNavigator, eventMediator, userSettingsDataSource,
 * pageShareLinkInteractor, currentUserInfoInteractor and analyticsTracker reach the view-model
 * factory. shareLauncher, resourceManager and screensCounter feed the fragment injection.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the tag main screen's component.
 */
interface FeatureTagsMainDependencies : ModuleInjector {
    fun pageShareLinkInteractor(): PageShareLinkInteractor

    fun resultCatcher(): ResultCatcher

    fun eventMediator(): EventMediator

    /**
     * This is read on every inject, unlike screensCounter, which is read on the first get() of its
     * Lazy.
     */
    fun shareLauncher(): ShareLauncher

    fun analyticsTracker(): AnalyticsTracker

    /**
     * This is read on every inject, for the module's provideViewModel.
     */
    fun resourceManager(): ResourceManager

    fun appNavigator(): AppNavigator

    fun mainSettingsDataSource(): MainSettingsDataSource

    fun userSettingsDataSource(): UserSettingsDataSource

    fun currentUserInfoInteractor(): GetCurrentUserInfoInteractor

    fun tagInformationNetworkSource(): TagInformationNetworkSource

    fun screensCounter(): ScreensCounter
}
