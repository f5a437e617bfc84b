/*
 * Each function supplies one application-wide object. DaggerCareerComponent passes each of them
 * through checkNotNullFromComponent when it is read, so a null result fails at first use, not when
 * the component is built.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the application hands to the career tab's component.
 */
interface CareerDependencies : ModuleInjector {
    fun appNavigator(): AppNavigator

    /**
     * Read together with resultCatcher each time the career repository is created.
     */
    fun tagCareerNetworkSource(): TagCareerNetworkSource

    fun resultCatcher(): ResultCatcher

    fun eventMediator(): EventMediator

    /**
     * Passed to the career analytics interactor.
     */
    fun analyticsTracker(): AnalyticsTracker

    /**
     * Read afresh for each mapper the screen reducer provider builds.
     */
    fun resourceManager(): ResourceManager

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * Used by the transfer-history and injuries mappers.
     */
    fun dateFormatter(): DateFormatter

    /**
     * Handed to CareerFragment by inject through a DoubleCheck lazy, not to the view-model
     * factory.
     */
    fun adsDelegatesProvider(): AdsDelegatesProvider

    /**
     * Read and null-checked as soon as inject runs, then assigned straight to the fragment.
     */
    fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister

    fun careerInteractor(): CareerInteractor
}
