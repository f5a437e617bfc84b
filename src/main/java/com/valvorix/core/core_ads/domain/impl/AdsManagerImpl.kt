/*
 * Decides whether ads may be shown, hands out ad unit ids and ad models, and splices native ad
 * items into feed lists at fixed intervals. init() creates a supervised IO scope and launches the
 * remote config load, which computes adsEnabled and the intervals. It also starts a listener for
 * subscription events, which re-runs that load, and seeds intervals and interstitial positions
 * from AppInitialData. Until a load completes, adsEnabled stays false, so the gated getters return
 * null or an empty string and the insertion methods return their input untouched. isProduction
 * picks between remote or constant unit ids and fixed development ids throughout.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Identifiable
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdRequestModel
import com.valvorix.common.common_models.domain.ads.AdsBlock
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.CatfishAd
import com.valvorix.common.common_models.domain.ads.ContentAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The isProduction flag is fixed at construction, so a single instance never mixes production and
 * development unit ids. postscriptAdUnit is the unit handed out in production by
 * getAdRequestModel.
 */
internal class AdsManagerImpl(
    private val isProduction: Boolean,
    private val bannerAdUnit: String,
    private val postscriptAdUnit: String,
    private val remoteConfigSource: RemoteConfigSource,
    private val appInitialData: AppInitialData,
    private val dispatcherProvider: DispatcherProvider,
    private val eventMediator: EventMediator,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor
) : AdsManager {

    /**
     * Stays null until init(); the subscription listener is launched through scope?., so nothing
     * is collected if init() has not run.
     */
    private var scope: CoroutineScope? = null
    /**
     * Counts feed items of the feed's own type between two ads, not raw list positions. For
     * example, 3 means three news items per ad, however many other rows sit between them.
     */
    private var newsAdsInterval = 0
    private var postsAdsInterval = 0
    /**
     * Master gate read by every model getter and insertion method; false until
     * loadRemoteConfigAndInit has written it.
     */
    private var adsEnabled = false
    /**
     * Screen numbers on which an interstitial may show, as parsed by parseAdPositions; consulted
     * by isAdPosition.
     */
    private var adPositions: List<Int> = emptyList()
    /**
     * Defaults to false, so isNotInReviewMode reports false until the review-mode check has run at
     * least once.
     */
    private var notInReviewMode: Boolean = false

    /**
     * Order matters: the scope must exist before the launch and the listener use it. loadAdConfig
     * then runs synchronously, while the launched load finishes later. Whichever writes the
     * intervals and positions last wins.
     */
    override fun init() {
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())
        // The load starts on the main dispatcher, but its field writes are switched to IO inside
        // loadRemoteConfigAndInit.
        scope?.launch(dispatcherProvider.main()) {
            loadRemoteConfigAndInit()
        }
        collectPremiumSubscriptionStatusUpdatedEvents()
        loadAdConfig()
    }

    override val isNotInReviewMode: Boolean
        get() = notInReviewMode

    /**
     * Not gated by adsEnabled: the id is returned even when ads are off.
     */
    override suspend fun getDugoutAppId(): String = if (isProduction) {
        PROD_DUGOUT_APP_ID
    } else {
        DEV_APP_ID
    }

    override suspend fun getNewsAppId(): String = if (isProduction) {
        PROD_NEWS_APP_ID
    } else {
        DEV_APP_ID
    }

    override suspend fun getTeaserAppId(): String = if (isProduction) {
        PROD_TEASER_APP_ID
    } else {
        DEV_APP_ID
    }

    /**
     * The same list is returned in production and development builds, and adsEnabled is not
     * checked.
     */
    override suspend fun getOddsWidgetUnitIds(): List<String> =
        ODDS_WIDGET_UNIT_IDS

    override suspend fun getBookmakerLogoUnitIds(): List<String> =
        BOOKMAKER_LOGO_UNIT_IDS

    override suspend fun getAppOpenUnitIdSecondary(): String = if (isProduction) {
        PROD_APP_OPEN_UNIT_ID_2
    } else {
        DEV_APP_OPEN_UNIT_ID
    }

    override suspend fun getAppOpenUnitIdPrimary(): String = if (isProduction) {
        PROD_APP_OPEN_UNIT_ID_1
    } else {
        DEV_APP_OPEN_UNIT_ID
    }

    /**
     * Reads the remote config on every call in production; development always gets the constant
     * id. adsEnabled is not checked.
     */
    override suspend fun getAdsAppOpenUnitId(): String = if (isProduction) {
        val remoteConfig = remoteConfigSource.getRemoteConfig()
        remoteConfig.appOpenUnitId
    } else {
        DEV_APP_OPEN_UNIT_ID
    }

    /**
     * Fetches the remote config on each call rather than caching it. Outside production the remote
     * unit is replaced by the fixed development banner unit through resolveBannerUnitId.
     */
    override suspend fun getAdsBannerModel(): AdBanner? {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            val adBanner = remoteConfig.adBannerUnit
            AdBanner(
                adUnitId = resolveBannerUnitId(adBanner)
            )
        } else {
            null
        }
    }

    override suspend fun getAdsHeaderBannerModel(): AdsHeaderBannerModel? {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            val headerBannerUnitId = remoteConfig.adsHeaderBannerUnitId
            AdsHeaderBannerModel(adUnitId = resolveBannerUnitId(headerBannerUnitId))
        } else {
            null
        }
    }

    override suspend fun getAdsFooterBannerModel(): AdsFooterBannerModel? {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            val remoteFooterUnitId = remoteConfig.adsFooterUnitId
            AdsFooterBannerModel(
                adUnitId = resolveBannerUnitId(remoteFooterUnitId)
            )
        } else {
            null
        }
    }

    override suspend fun getAdsCatfishModel(): CatfishAd? {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            val remoteCatfishUnitId = remoteConfig.adCatfishUnitId
            CatfishAd(adUnitId = resolveBannerUnitId(remoteCatfishUnitId))
        } else {
            null
        }
    }

    /**
     * Each call yields a model with a fresh random id, so two calls never produce equal ids.
     */
    override suspend fun getNativeAdModel(request: AdRequest): NativeAdModel? =
        if (adsEnabled) {
            createNativeAd(request)
        } else {
            null
        }

    override suspend fun getContentAdModel(request: AdRequest): ContentAdModel? =
        if (adsEnabled) {
            createContentAd(request)
        } else {
            null
        }

    /**
     * Yields a content ad (large plus small units), not a native ad, and is null while ads are
     * off.
     */
    override suspend fun loadAd(adRequest: AdRequest): FeedItem? = getContentAdModel(adRequest)

    // Native rows take their unit from getAdRequestModel, which in production is the postscripts unit.
    override suspend fun createPostscriptsAd(): FeedItem? = getNativeAdModel(AdRequest())

    /**
     * An empty string, not null, signals that ads are off.
     */
    override suspend fun getAdsDugoutContent(): String {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            remoteConfig.adsDugoutContent
        } else {
            ""
        }
    }

    override suspend fun getAdsCommentAABanner(): AdsBlock? {
        return if (adsEnabled) {
            val remoteConfig = remoteConfigSource.getRemoteConfig()
            val remoteCommentAABannerUnitId = remoteConfig.adCommentAABannerUnitId
            AdsBlock(
                adUnitId = resolveBannerUnitId(remoteCommentAABannerUnitId)
            )
        } else {
            null
        }
    }

    /**
     * The development branch uses the native development unit, not the banner one, and the result
     * is not gated by adsEnabled.
     */
    override suspend fun getAdsTeaserUnitId(): String = if (isProduction) {
        val remoteConfig = remoteConfigSource.getRemoteConfig()
        remoteConfig.adsTeaserUnitId
    } else {
        DEV_NATIVE_AD_UNIT_ID
    }

    override val isAdsEnabled: Boolean
        get() = adsEnabled

    /**
     * Not suspending, unlike most getters here. Each call builds a model with a new request id.
     */
    override fun getAdRequestModel(): AdRequestModel? =
        if (adsEnabled) {
            buildAdRequestModel()
        } else {
            null
        }

    /**
     * Returns the list with ads inserted, plus how many more news items must pass before the next
     * ad is due. That second value is null when the result holds no ad. Worked example with
     * interval 3, firstInsertPosition 2 and seven news items: ads land at index 2 and then index
     * 6. The walk after the second ad reaches the end having counted only 2 news items, and the
     * method returns interval 3 minus the 2 trailing news items, which is 1. An ad is never
     * appended as the last element: if the count completes exactly at the end, the outer loop
     * stops.
     */
    override suspend fun addNativeToNewsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        request: AdRequest
    ): Pair<List<FeedItem>, Int?> {
        if (!adsEnabled) {
            return Pair(items, null)
        }
        // Read once so the whole pass uses one interval, even if a reload rewrites the field
        // meanwhile.
        val adsInterval = newsAdsInterval

        var encounteredSize: Int
        var encounteredLastAdsElementSize: Int? = null
        val resultList = items.toMutableList()
        // Only items of the feed's own type (NewsFeedModel here) count towards the interval. Ads
        // and any other items are stepped over without counting. If the list already holds an ad,
        // counting resumes from the last one, so ads placed on an earlier pass stay evenly
        // spaced.
        val firstAdIndex: Int = resultList.indexOfLast { it is NativeAdModel }

        // When an earlier ad exists, the walk starts on that ad itself, which is not counted, so
        // the new ad lands a full interval after it.
        var currentAdsIndex = firstAdIndex.takeIf { it != -1 } ?: 0
        AppLogger.logMessage("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
        // Once an ad is already present, the next one goes a whole interval further
        val firstStep = if (currentAdsIndex != 0) adsInterval else firstInsertPosition
        encounteredSize = 0
        while (encounteredSize < firstStep) {
            if (currentAdsIndex >= resultList.size) {
                // NOT_ADS_POSITION is -1, so it also ends the outer loop; the list ran out before
                // the required count was reached.
                currentAdsIndex = NOT_ADS_POSITION
                break
            }
            if (resultList[currentAdsIndex] is NewsFeedModel) {
                encounteredSize++
            }
            currentAdsIndex++
        }

        while (currentAdsIndex < resultList.size && currentAdsIndex != NOT_ADS_POSITION) {
            // Inserting shifts every later item right. The next walk starts on the new ad, which
            // is not counted, and moves past it.
            resultList.add(currentAdsIndex, createNativeAd(request))
            AppLogger.logMessage("ADS insert position: $currentAdsIndex")
            encounteredSize = 0
            while (encounteredSize < adsInterval) {
                if (currentAdsIndex >= resultList.size) {
                    currentAdsIndex = NOT_ADS_POSITION
                    break
                }
                if (resultList[currentAdsIndex] is NewsFeedModel) {
                    encounteredSize++
                }
                currentAdsIndex++
            }
        }
        // The remainder is measured from the last ad in the result, whether inserted on this pass
        // or already present. Because the final walk stops before reaching the interval, or
        // exactly at it, the value ranges from 0 to the interval.
        val lastIndexOfNativeAd = resultList.indexOfLast { it is NativeAdModel }.takeIf { it != -1 }
        if (lastIndexOfNativeAd != null) {
            val itemsWoNativeAdList =
                resultList.subList(lastIndexOfNativeAd, resultList.size).filter { it is NewsFeedModel }
            encounteredLastAdsElementSize = adsInterval.minus(itemsWoNativeAdList.size)
        }
        return Pair(resultList, encounteredLastAdsElementSize)
    }

    /**
     * Same algorithm as the news variant, but it counts PostFeedModel items and uses
     * postsAdsInterval. A news item in a posts list is stepped over without counting.
     */
    override suspend fun addNativeToPostsIfAdsEnabled(
        firstInsertPosition: Int,
        items: List<FeedItem>,
        request: AdRequest
    ): Pair<List<FeedItem>, Int?> {
        if (!adsEnabled) {
            return Pair(items, null)
        }
        val adsInterval = postsAdsInterval

        var encounteredSize: Int
        var encounteredLastAdsElementSize: Int? = null
        val resultList = items.toMutableList()
        val firstAdIndex: Int = resultList.indexOfLast { it is NativeAdModel }

        var currentAdsIndex = firstAdIndex.takeIf { it != -1 } ?: 0
        AppLogger.logMessage("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
        // Once an ad is already present, the next one goes a whole interval further
        val firstStep = if (currentAdsIndex != 0) adsInterval else firstInsertPosition
        encounteredSize = 0
        while (encounteredSize < firstStep) {
            if (currentAdsIndex >= resultList.size) {
                currentAdsIndex = NOT_ADS_POSITION
                break
            }
            if (resultList[currentAdsIndex] is PostFeedModel) {
                encounteredSize++
            }
            currentAdsIndex++
        }

        while (currentAdsIndex < resultList.size && currentAdsIndex != NOT_ADS_POSITION) {
            resultList.add(currentAdsIndex, createNativeAd(request))
            AppLogger.logMessage("ADS insert position: $currentAdsIndex")
            encounteredSize = 0
            while (encounteredSize < adsInterval) {
                if (currentAdsIndex >= resultList.size) {
                    currentAdsIndex = NOT_ADS_POSITION
                    break
                }
                if (resultList[currentAdsIndex] is PostFeedModel) {
                    encounteredSize++
                }
                currentAdsIndex++
            }
        }
        val lastIndexOfNativeAd = resultList.indexOfLast { it is NativeAdModel }.takeIf { it != -1 }
        if (lastIndexOfNativeAd != null) {
            val itemsWoNativeAdList =
                resultList.subList(lastIndexOfNativeAd, resultList.size).filter { it is PostFeedModel }
            encounteredLastAdsElementSize = adsInterval.minus(itemsWoNativeAdList.size)
        }
        return Pair(resultList, encounteredLastAdsElementSize)
    }

    /**
     * Same algorithm, but the caller supplies the interval and every Identifiable item counts
     * towards it. The inner while(true) with its first break behaves like the other variants' loop
     * condition.
     */
    override suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        adsInterval: Int,
        items: List<FeedItem>,
        request: AdRequest
    ): Pair<List<FeedItem>, Int?> {
        if (!adsEnabled) {
            return Pair(items, null)
        }

        var encounteredSize: Int
        var encounteredLastAdsElementSize: Int? = null
        val resultList = items.toMutableList()
        val firstAdIndex: Int = resultList.indexOfLast { it is NativeAdModel }

        var currentAdsIndex = firstAdIndex.takeIf { it != -1 } ?: 0
        AppLogger.logMessage("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
        // Once an ad is already present, the next one goes a whole interval further
        val firstStep = if (currentAdsIndex != 0) adsInterval else firstInsertPosition
        encounteredSize = 0
        while (encounteredSize < firstStep) {
            if (currentAdsIndex >= resultList.size) {
                currentAdsIndex = NOT_ADS_POSITION
                break
            }
            if (resultList[currentAdsIndex] is Identifiable) {
                encounteredSize++
            }
            currentAdsIndex++
        }

        while (currentAdsIndex < resultList.size && currentAdsIndex != NOT_ADS_POSITION) {
            resultList.add(currentAdsIndex, createNativeAd(request))
            AppLogger.logMessage("ADS insert position: $currentAdsIndex")
            encounteredSize = 0
            // The interval check comes before the end-of-list check. If the count is complete
            // exactly at the end, the index stays valid and the outer loop then stops because it
            // equals the size.
            while (true) {
                if (encounteredSize >= adsInterval) {
                    break
                }
                if (currentAdsIndex >= resultList.size) {
                    currentAdsIndex = NOT_ADS_POSITION
                    break
                }
                if (resultList[currentAdsIndex] is Identifiable) {
                    encounteredSize++
                }
                currentAdsIndex++
            }
        }
        val lastIndexOfNativeAd = resultList.indexOfLast { it is NativeAdModel }.takeIf { it != -1 }
        if (lastIndexOfNativeAd != null) {
            val itemsWoNativeAdList =
                resultList.subList(lastIndexOfNativeAd, resultList.size).filter { it is Identifiable }
            encounteredLastAdsElementSize = adsInterval.minus(itemsWoNativeAdList.size)
        }
        return Pair(resultList, encounteredLastAdsElementSize)
    }

    /**
     * Both conditions are needed: positions stay parsed while ads are off, and only adsEnabled
     * suppresses them.
     */
    override fun isAdPosition(position: Int): Boolean {
        return adPositions.contains(position) && adsEnabled
    }

    /**
     * All inputs are gathered first; the fields are then written together in one withContext
     * block, so readers do not see the new flag alongside old intervals from this load. Ads are
     * off if the remote config disables them, the user disabled them, a subscription is active,
     * fake premium is on, or the app is in review mode.
     */
    private suspend fun loadRemoteConfigAndInit() {
        val remoteConfig = remoteConfigSource.getRemoteConfig()
        val remoteAdsEnabled = !remoteConfig.adDisabled
        val adsDisabledByUser = networkSettingsLocalSource.isAdsDisabledLocal()
        val hasActiveSubscription = networkSettingsLocalSource.hasActiveSubscription()
        val isFakePremiumEnabled = appInitialData.isFakePremiumEnabled
        // A failed or empty review-mode result counts as not in review mode, which leaves ads
        // allowed by this check.
        val isAppInReviewMode = checkIsAppInReviewModeInteractor.execute().getOrNull() ?: false
        withContext(dispatcherProvider.io()) {
            adsEnabled =
                remoteAdsEnabled && !adsDisabledByUser && !hasActiveSubscription && !isFakePremiumEnabled && !isAppInReviewMode
            newsAdsInterval = remoteConfig.adNativeNewsFeedFrequency
            postsAdsInterval = remoteConfig.adNativePostsFeedFrequency
            adPositions = parseAdPositions(remoteConfig.adInterstitialScreenNumbers)
            notInReviewMode = !isAppInReviewMode
        }
    }

    /**
     * Runs for the life of the scope on its IO dispatcher. Only AnalyticsEvent2 events whose value
     * is a Boolean are acted on; anything else on the key is ignored.
     */
    private fun collectPremiumSubscriptionStatusUpdatedEvents() {
        scope?.launch {
            eventMediator
                .observe(PREMIUM_SUBSCRIPTION_STATUS_UPDATED)
                .collect { event ->
                    if (event is AnalyticsEvent2) {
                        val value = event.value
                        if (value is Boolean) {
                            // The status is persisted first because loadRemoteConfigAndInit reads
                            // it back through hasActiveSubscription; reversing the two calls would
                            // compute adsEnabled from the old status.
                            networkSettingsLocalSource.setHasActiveSubscription(value)
                            loadRemoteConfigAndInit()
                        }
                    }
                }
        }
    }

    /**
     * The user agent is read again for every ad, and each ad gets a random id that lets list code
     * tell repeated ads apart.
     */
    private suspend fun createNativeAd(request: AdRequest) =
        NativeAdModel(
            nativeAdId = UUID.randomUUID().toString(),
            userAgent = networkSettingsLocalSource.getUserAgent(),
            adRequest = request
        )

    /**
     * The large slot resolves through the native resolver and the small slot through the banner
     * resolver, so in development they receive different fixed units. The remote config is fetched
     * once per slot.
     */
    private suspend fun createContentAd(
        request: AdRequest
    ) = ContentAdModel(
        nativeAdId = UUID.randomUUID().toString(),
        nativeLargeAdUnitId = remoteConfigSource.getRemoteConfig().adInreadLarge.let { largeId ->
            resolveNativeUnitId(
                largeId
            )
        },
        nativeLowAdUnitId = remoteConfigSource.getRemoteConfig().adInreadSmall.let { smallId ->
            resolveBannerUnitId(
                smallId
            )
        },
        adRequest = request
    )

    /**
     * Entries that are not plain integers are dropped rather than failing. For example, "2, 5,7"
     * gives [2, 7], because " 5" keeps its space and toIntOrNull returns null for it. An empty
     * string gives an empty list.
     */
    private fun parseAdPositions(raw: String): List<Int> =
        raw.split(",").mapNotNull { it.toIntOrNull() }

    /**
     * Seeds the intervals and positions from startup data so the insertion methods have values
     * before the remote config arrives. It does not touch adsEnabled.
     */
    private fun loadAdConfig() {
        newsAdsInterval = appInitialData.adNativeNewsFeedFrequency
        postsAdsInterval = appInitialData.adNativePostsFeedFrequency
        adPositions = parseAdPositions(appInitialData.adInterstitialScreenNumbersRaw)
    }

    /**
     * Combines a new random request id with the build-dependent native unit and app id.
     */
    private fun buildAdRequestModel(): AdRequestModel {
        val adRequestId = UUID.randomUUID().toString()
        val nativeAdUnitId = getNativeAdUnitId()
        val nativeAppId = getNativeAppId()
        return AdRequestModel(adRequestId, nativeAdUnitId, nativeAppId)
    }

    private fun getNativeAdUnitId(): String = if (isProduction) {
        postscriptAdUnit
    } else {
        DEV_NATIVE_AD_UNIT_ID
    }

    private fun getNativeAppId(): String = if (isProduction) {
        PROD_NATIVE_APP_ID
    } else {
        DEV_APP_ID
    }

    /**
     * In production the remote value is passed through unchanged, even if it is empty; development
     * always overrides it.
     */
    private fun resolveBannerUnitId(remoteValue: String): String =
        if (isProduction) remoteValue else DEV_BANNER_AD_UNIT_ID

    private fun resolveNativeUnitId(remoteValue: String): String =
        if (isProduction) remoteValue else DEV_NATIVE_AD_UNIT_ID

    companion object {
        /**
         * Sentinel used by the insertion walks for running out of list; it equals -1, so it can
         * never be a valid insert index.
         */
        private const val NOT_ADS_POSITION = -1

        /**
         * Event key observed on the EventMediator; publishers must use exactly this string for the
         * listener to react.
         */
        private const val PREMIUM_SUBSCRIPTION_STATUS_UPDATED = "premium_subscription_status_updated"

        // App IDs
        private const val DEV_APP_ID = "10063170"
        private const val PROD_NEWS_APP_ID = "YOUR_NEWS_APP_ID"
        private const val PROD_TEASER_APP_ID = "YOUR_TEASER_APP_ID"
        private const val PROD_DUGOUT_APP_ID = "YOUR_DUGOUT_APP_ID"
        private const val PROD_NATIVE_APP_ID = "YOUR_NATIVE_APP_ID"

        // App Open Ads Unit IDs
        private const val DEV_APP_OPEN_UNIT_ID = "ca-app-pub-3940256099942544/3419835294"
        private const val PROD_APP_OPEN_UNIT_ID_1 = "/YOUR_AD_MANAGER_NETWORK_ID/Android_AppOpen_1"
        private const val PROD_APP_OPEN_UNIT_ID_2 = "/YOUR_AD_MANAGER_NETWORK_ID/Android_AppOpen_2"

        // Ads units
        private const val DEV_BANNER_AD_UNIT_ID = "/6499/example/banner"
        private const val DEV_NATIVE_AD_UNIT_ID = "/6499/example/native"

        // Ads Widgets
        private val ODDS_WIDGET_UNIT_IDS = listOf(
            "/YOUR_AD_MANAGER_NETWORK_ID/Android_Online_Odds_Widget_1",
            "/YOUR_AD_MANAGER_NETWORK_ID/Android_Online_Odds_Widget_2",
            "/YOUR_AD_MANAGER_NETWORK_ID/Android_Online_Odds_Widget_3"
        )

        /**
         * Returned unchanged by getBookmakerLogoUnitIds in every build, like the odds widget list
         * above.
         */
        private val BOOKMAKER_LOGO_UNIT_IDS = listOf(
            "/YOUR_AD_MANAGER_NETWORK_ID/sampleapp_Android_Bookmaker_Logo1",
            "/YOUR_AD_MANAGER_NETWORK_ID/sampleapp_Android_Bookmaker_Logo2",
            "/YOUR_AD_MANAGER_NETWORK_ID/sampleapp_Android_Bookmaker_Logo3",
            "/YOUR_AD_MANAGER_NETWORK_ID/sampleapp_Android_Bookmaker_Logo4",
            "/YOUR_AD_MANAGER_NETWORK_ID/sampleapp_Android_Bookmaker_Logo5"
        )
    }
}
