/*
 * Binds each ads domain interface to its implementation, giving it the result catcher and the core
 * ads sources that DaggerAdsComponent reads from AdsModuleApi. Every provider takes the result
 * catcher, and most take AdsManager. The teaser, chat/comment native banner and app-open providers
 * also take, or take instead, a dedicated source. The class has no fields, so a shared instance
 * carries no state between components.
 */
package com.valvorix.common.common_bl.ads.di

import android.content.Context
import com.valvorix.common.common_bl.ads.data.AdsRepositoryImpl
import com.valvorix.common.common_bl.ads.data.GetBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetBettingOddsAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetCatfishAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentAABannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetChatOrCommentNativeBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetDugoutContentInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetFooterBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetHeaderBannerAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.GetTeaserAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.LoadAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.data.ShowAppOpenAdInteractorImpl
import com.valvorix.common.common_bl.ads.domain.AABannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsBannerLoader
import com.valvorix.common.common_bl.ads.domain.AdsConfigFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsLifecycleUseCase
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetBettingOddsAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetCatfishAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource

/**
 * Builds the ad interactors over the core ads sources; each call makes a new instance.
 */
class AdsModule {

    /**
     * The repository reads the default shared preferences each time it is asked, so a new instance
     * built here still sees the latest stored consent.
     */
    fun provideAdsRepository(context: Context, resultHandler: ResultCatcher): AdsRepository =
        AdsRepositoryImpl(context = context, resultHandler = resultHandler)

    /**
     * The teaser interactor takes its own source and AdsManager, both from AdsModuleApi.
     */
    fun provideTeaserAdInteractor(
        resultHandler: ResultCatcher,
        adTeaserSource: AdTeaserSource,
        adsManager: AdsManager,
    ): GetTeaserAdInteractor = GetTeaserAdInteractorImpl(resultHandler, adTeaserSource, adsManager)

    /**
     * The footer and header providers differ only in implementation class; both take the result
     * catcher and AdsManager.
     */
    fun provideFooterBannerAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): GetFooterBannerAdInteractor =
        GetFooterBannerAdInteractorImpl(resultHandler, adsManager)

    fun provideHeaderBannerAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): GetHeaderBannerAdInteractor =
        GetHeaderBannerAdInteractorImpl(resultHandler, adsManager)

    /**
     * The Java component reads its result as getBannerAdInteractor(), the getter of the AdsApi
     * val.
     */
    fun provideBannerAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): GetBannerAdInteractor =
        GetBannerAdInteractorImpl(resultHandler, adsManager)

    fun provideCatfishAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): GetCatfishAdInteractor =
        GetCatfishAdInteractorImpl(resultHandler, adsManager)

    fun provideBettingOddsAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): GetBettingOddsAdInteractor =
        GetBettingOddsAdInteractorImpl(resultHandler, adsManager)

    fun provideChatOrCommentAABannerAdInteractor(resultHandler: ResultCatcher, adsManager: AdsManager): AABannerAdInteractor =
        GetChatOrCommentAABannerAdInteractorImpl(resultHandler, adsManager)

    /**
     * Takes AdChatCommentSource in place of AdsManager.
     */
    fun provideChatOrCommentNativeBannerAdInteractor(
        resultHandler: ResultCatcher,
        adChatCommentSource: AdChatCommentSource,
    ): AdsBannerLoader = GetChatOrCommentNativeBannerAdInteractorImpl(resultHandler, adChatCommentSource)

    /**
     * Takes an AdsRepository as an argument rather than building one. The component passes it the
     * result of provideAdsRepository, so the interactor has the consent readers of AdsRepository
     * alongside AdsManager and the context.
     */
    fun provideDugoutContentInteractor(
        resultHandler: ResultCatcher,
        adsManager: AdsManager,
        adsRepository: AdsRepository,
        context: Context,
    ): AdsInteractor = GetDugoutContentInteractorImpl(resultHandler, adsManager, adsRepository, context)

    /**
     * Returned as AdsConfigFetchUseCase. Both it and provideShowAppOpenAdInteractor get the
     * AppOpenAdSource from AdsModuleApi.
     */
    fun provideLoadAppOpenAdInteractor(
        resultHandler: ResultCatcher,
        appOpenAdSource: AppOpenAdSource,
        adsManager: AdsManager,
    ): AdsConfigFetchUseCase = LoadAppOpenAdInteractorImpl(resultHandler, appOpenAdSource, adsManager)

    /**
     * Returned as AdsLifecycleUseCase; unlike the loader, it receives no AdsManager.
     */
    fun provideShowAppOpenAdInteractor(resultHandler: ResultCatcher, appOpenAdSource: AppOpenAdSource): AdsLifecycleUseCase =
        ShowAppOpenAdInteractorImpl(resultHandler, appOpenAdSource)
}
