/*
 * Declares the ad settings, the unit ids and the insertion of native ads into feed lists that the
 * ad code reads. AdsDomainImpl asks isAdPosition on each showInterstitial and loads the app-open
 * ad on getAdsAppOpenUnitId, while AdsDelegatesProvider reads getAdRequestModel when a native row
 * is bound.
 */
package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdRequestModel
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.CatfishAd
import com.valvorix.common.common_models.domain.ads.ContentAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdModel

/**
 * Ad settings and unit ids of the app, and the placing of native ads into feed lists.
 */
interface AdsManager {
    val isNotInReviewMode: Boolean

    val isAdsEnabled: Boolean

    fun init()

    suspend fun getDugoutAppId(): String

    suspend fun getNewsAppId(): String

    suspend fun getTeaserAppId(): String

    suspend fun getOddsWidgetUnitIds(): List<String>

    suspend fun getBookmakerLogoUnitIds(): List<String>

    suspend fun getAppOpenUnitIdSecondary(): String

    suspend fun getAppOpenUnitIdPrimary(): String

    /**
     * AdsDomainImpl.loadMore loads the next app-open ad on this unit; if this call throws, the
     * error is only logged and the next interstitial screen finds no ad.
     */
    suspend fun getAdsAppOpenUnitId(): String

    suspend fun getAdsBannerModel(): AdBanner?

    suspend fun getAdsHeaderBannerModel(): AdsHeaderBannerModel?

    suspend fun getAdsFooterBannerModel(): AdsFooterBannerModel?

    suspend fun getAdsCatfishModel(): CatfishAd?

    suspend fun getNativeAdModel(request: AdRequest): NativeAdModel?

    suspend fun getContentAdModel(request: AdRequest): ContentAdModel?

    /**
     * The in-read ad of a content block; null when ads are off.
     */
    suspend fun loadAd(adRequest: AdRequest): FeedItem?

    /**
     * The native ad of a postscripts block, on the postscripts unit; null when ads are off.
     */
    suspend fun createPostscriptsAd(): FeedItem?

    suspend fun getAdsDugoutContent(): String

    suspend fun getAdsCommentAABanner(): AdsBlock?

    suspend fun getAdsTeaserUnitId(): String

    /**
     * Not a suspend function, because a native row calls it while it is being bound: the row takes
     * nativeAdUnitId from the result, and a null result leaves the row empty.
     */
    fun getAdRequestModel(): AdRequestModel?

    suspend fun addNativeToNewsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        request: AdRequest,
    ): Pair<List<FeedItem>, Int?>

    suspend fun addNativeToPostsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        request: AdRequest,
    ): Pair<List<FeedItem>, Int?>

    suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        adsInterval: Int,
        items: List<FeedItem>,
        request: AdRequest,
    ): Pair<List<FeedItem>, Int?>

    /**
     * AdsDomainImpl passes a screen count that starts at 1 and grows by one on each
     * showInterstitial, so a true result for 3 means the third screen shows the interstitial.
     */
    fun isAdPosition(position: Int): Boolean
}
