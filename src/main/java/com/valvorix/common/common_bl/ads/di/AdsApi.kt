/*
 * Contract that DaggerAdsComponent fulfils through AdsApiModuleHolder; each member builds a new
 * object through AdsModule. The app-open pair goes by the names of its contracts:
 * getAdsConfigFetchUseCase() yields LoadAppOpenAdInteractorImpl and getAdsLifecycleUseCase()
 * yields ShowAppOpenAdInteractorImpl. Both share the AppOpenAdSource from the dependencies.
 */
package com.valvorix.common.common_bl.ads.di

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

/**
 * Ad interactors of the ads business module. Each member keeps the form its callers use.
 */
interface AdsApi {
    fun teaserAdInteractor(): GetTeaserAdInteractor

    fun footerBannerAdInteractor(): GetFooterBannerAdInteractor

    fun headerBannerAdInteractor(): GetHeaderBannerAdInteractor

    /**
     * Declared as a val, so the Java component implements it as getBannerAdInteractor(), and each
     * read builds a new interactor.
     */
    val bannerAdInteractor: GetBannerAdInteractor

    fun getCatfishAdInteractor(): GetCatfishAdInteractor

    fun getAdsLifecycleUseCase(): AdsLifecycleUseCase

    fun getAdsConfigFetchUseCase(): AdsConfigFetchUseCase

    fun bettingOddsAdInteractor(): GetBettingOddsAdInteractor

    fun chatOrCommentAABannerAdInteractor(): AABannerAdInteractor

    /**
     * Backed by the chat/comment source rather than by AdsManager.
     */
    fun chatOrCommentNativeBannerAdInteractor(): AdsBannerLoader

    /**
     * Each call also builds a new AdsRepository for the returned interactor and passes it the
     * context.
     */
    fun dugoutContentInteractor(): AdsInteractor

    /** The GDPR consent the ads may be shown under. */
    fun adsEligibilityUseCase(): AdsRepository
}
