/*
 * Declares how the core ads graph builds its parts. The AdsManager, CustomFormatAdLoader,
 * AppOpenAdSource, AdsDomain, AdsController and AdsDugoutViewController are singleton-scoped, so
 * one component keeps one of each. The teaser, chat-comment, banner and native sources and the
 * delegates provider are unscoped and are built anew on each request. Those four sources are built
 * around the one shared loader, each with a new mapper.
 */
package com.valvorix.core.core_ads.di

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import android.content.Context
import com.valvorix.core.core_ads.data.AdBannerSourceImpl
import com.valvorix.core.core_ads.data.AdChatCommentSourceImpl
import com.valvorix.core.core_ads.data.AdNativeSourceImpl
import com.valvorix.core.core_ads.data.AdTeaserSourceImpl
import com.valvorix.core.core_ads.data.AppOpenAdSourceImpl
import com.valvorix.core.core_ads.data.CustomFormatAdLoader
import com.valvorix.core.core_ads.domain.AdBannerSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdNativeSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsDomain
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource
import com.valvorix.core.core_ads.domain.impl.AdsDomainImpl
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_ads.mapper.BettingOddsAdMapper
import com.valvorix.core.core_ads.mapper.BookmakerWidgetAdMapper
import com.valvorix.core.core_ads.mapper.TeaserAdMapper
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsController
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * A plain class rather than an object; the component builder creates one instance and calls these
 * methods on it.
 */
@Module
class AdsModule {

    /**
     * Release builds take their unit ids from remote config; the others use Google's sample units.
     */
    @Provides
    @Singleton
    fun provideAdsManager(
        appTypeHolder: AppTypeHolder,
        remoteConfigSource: RemoteConfigSource,
        appInitialData: AppInitialData,
        dispatcherProvider: DispatcherProvider,
        eventMediator: EventMediator,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor,
    ): AdsManager = AdsManagerImpl(
        isProduction = appTypeHolder.isRelease(),
        bannerAdUnit = SAMPLE_BANNER_AD_UNIT_ID,
        postscriptAdUnit = SAMPLE_NATIVE_AD_UNIT_ID,
        remoteConfigSource = remoteConfigSource,
        appInitialData = appInitialData,
        dispatcherProvider = dispatcherProvider,
        eventMediator = eventMediator,
        networkSettingsLocalSource = networkSettingsLocalSource,
        checkIsAppInReviewModeInteractor = checkIsAppInReviewModeInteractor,
    )

    /**
     * Singleton so that every custom-format source shares one loader, with one context and one
     * dispatcher provider.
     */
    @Provides
    @Singleton
    fun provideCustomFormatAdLoader(context: Context, dispatcherProvider: DispatcherProvider): CustomFormatAdLoader =
        CustomFormatAdLoader(context, dispatcherProvider)

    /**
     * One source per component: it keeps the loaded app-open ad until it is shown.
     */
    @Provides
    @Singleton
    fun provideAppOpenAdSource(context: Context, dispatcherProvider: DispatcherProvider): AppOpenAdSource =
        AppOpenAdSourceImpl(context, dispatcherProvider)

    /**
     * Unscoped: each request gets a new source and a new TeaserAdMapper around the shared loader.
     */
    @Provides
    fun provideAdTeaserSource(loader: CustomFormatAdLoader): AdTeaserSource =
        AdTeaserSourceImpl(loader, TeaserAdMapper())

    /**
     * Receives the component's single AdsManager alongside the shared loader.
     */
    @Provides
    fun provideAdChatCommentSource(loader: CustomFormatAdLoader, adsManager: AdsManager): AdChatCommentSource =
        AdChatCommentSourceImpl(loader, adsManager)

    /**
     * Unscoped, with a new BettingOddsAdMapper each time.
     */
    @Provides
    fun provideAdBannerSource(loader: CustomFormatAdLoader): AdBannerSource =
        AdBannerSourceImpl(loader, BettingOddsAdMapper())

    /**
     * Unscoped, with a new BookmakerWidgetAdMapper each time.
     */
    @Provides
    fun provideAdNativeSource(loader: CustomFormatAdLoader): AdNativeSource =
        AdNativeSourceImpl(loader, BookmakerWidgetAdMapper())

    /**
     * One per component: it counts the screens shown.
     */
    @Provides
    @Singleton
    fun provideAdsDomain(
        adsManager: AdsManager,
        appOpenAdSource: AppOpenAdSource,
        dispatcherProvider: DispatcherProvider,
    ): AdsDomain = AdsDomainImpl(adsManager, appOpenAdSource, dispatcherProvider)

    /**
     * Unscoped; every instance wraps the same singleton AdsManager.
     */
    @Provides
    fun provideAdsDelegatesProvider(adsManager: AdsManager): AdsDelegatesProvider = AdsDelegatesProvider(adsManager)

    /**
     * One controller serves as the loading and display controller, the delegate and the container
     * of the banners.
     */
    @Provides
    @Singleton
    fun provideAdsController(): AdsController = AdsController()

    /**
     * One per component: it keeps the dugout web view between screens and list rows.
     */
    @Provides
    @Singleton
    fun provideAdsDugoutViewController(): AdsDugoutViewController = AdsDugoutViewController()

    /**
     * provideAdsManager passes these two ids as bannerAdUnit and postscriptAdUnit on every call,
     * whatever isProduction holds.
     */
    private companion object {
        const val SAMPLE_BANNER_AD_UNIT_ID = "/6499/example/banner"
        const val SAMPLE_NATIVE_AD_UNIT_ID = "/6499/example/native"
    }
}
