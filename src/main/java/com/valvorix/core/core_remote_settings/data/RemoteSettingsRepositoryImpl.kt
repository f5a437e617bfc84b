/*
 * Loads remote configuration through the Firebase service and maps it into one RemoteConfigModel.
 * Construction applies fetch settings and in-app defaults. getRemoteConfig then suspends the
 * caller until Firebase finishes, and buildSettings reads every key from the activated values,
 * passing the bottom-navigation JSON to parseBottomTabs and findBottomTab. Any fetch failure is
 * logged and answered from the values already active, else the in-app defaults, so callers get a
 * model rather than an exception. Nothing is cached here: every read asks the provider for its remote config
 * instance again.
 */
package com.valvorix.core.core_remote_settings.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_remote_settings.BuildConfig
import com.valvorix.core.core_remote_settings.data.model.NavigationSettings
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigModel
import com.valvorix.firebase.domain.FirebaseService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class RemoteSettingsRepositoryImpl(
    private val firebaseProvider: FirebaseService,
) : RemoteConfigSource {
    /**
     * This getter runs on every access, so each read in this class calls
     * firebaseProvider.getRemoteConfig() again instead of holding one reference.
     */
    private val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = firebaseProvider.getRemoteConfig()

    /**
     * This runs once per instance at construction, before any fetch is requested. Both calls
     * return tasks that are not awaited here. The defaults resource supplies the values that reads
     * return for keys that have no fetched value.
     */
    init {
        with(firebaseRemoteConfig) {
            setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 300L })
            setDefaultsAsync(BuildConfig.REMOTE_CONFIG_STUB_RES_ID)
        }
    }

    /**
     * This bridges the Firebase task callback into a suspend call and never throws for a failed
     * fetch. On success the result is built from the just-activated values. On failure it is built
     * from the values already active, which fall back to the in-app defaults.
     */
    override suspend fun getRemoteConfig(): RemoteConfigModel {
        return suspendCancellableCoroutine { continuation ->
            firebaseRemoteConfig.fetchAndActivate()
                .addOnFailureListener { AppLogger.logThrowable(it) }
                .addOnCompleteListener { task ->
                    if (continuation.isActive) {
                        if (task.isSuccessful) {
                            continuation.resume(buildSettings())
                        } else {
                            // A failed task may carry no exception, so a RuntimeException with a
                            // fixed message is logged in its place.
                            AppLogger.logThrowable(task.exception ?: RuntimeException(EXCEPTION_MESSAGE))
                            continuation.resume(buildSettings())
                        }
                    }
                }
        }
    }

    /**
     * Any Throwable while reading or decoding, such as malformed JSON, yields an empty
     * BottomNavRemoteSettingsModel rather than failing the whole buildSettings call.
     */
    private fun parseBottomTabs(): BottomNavRemoteSettingsModel = try {
        val navData = firebaseRemoteConfig.getString("full_bottom_tab_config")

        val settings = Json.decodeFromString<NavigationSettings>(navData)

        // Unavailable items are removed first, then ids with no matching tab, and the config order
        // is kept. For example, items with tabId 1 (available), 2 (unavailable) and 99 (no
        // BottomTabs match) produce one item, for tab 1.
        val navItems = settings.navItems
            .filter { item -> item.available }
            .mapNotNull { item ->
                findBottomTab(item.tabId)?.let { tab ->
                    BottomNavRemoteSettingsModel.BottomNavItem(
                        tab = tab,
                    )
                }
            }

        BottomNavRemoteSettingsModel(bottomNavItems = navItems)
    } catch (e: Throwable) {
        BottomNavRemoteSettingsModel()
    }

    /**
     * Each value is read separately from the activated config. A key missing from both the fetched
     * and the default values comes back as the type's empty value (empty string, 0 or false), not
     * as an error.
     */
    private fun buildSettings(): RemoteConfigModel {
        val backEndpoint = firebaseRemoteConfig.getString("back_endpoint")
        val backAntiDdosHeader = firebaseRemoteConfig.getString("back_anti_ddos_header")
        val adDisabled = firebaseRemoteConfig.getBoolean("ad_disabled")
        val adInterstitialScreenForThirdClick = firebaseRemoteConfig.getString("cfg_interstitial_screen_numbers")
        // Int fields are read with getLong and narrowed with toInt, which keeps only the low 32
        // bits. For example, 4294967297 becomes 1.
        val adNativeAdInNewsFeedRenderFrequency = firebaseRemoteConfig.getLong("ad_native_news_feed_frequency").toInt()
        val adNativeAdInReelsAudioRenderFrequency = firebaseRemoteConfig.getLong("ad_native_posts_feed_frequency").toInt()
        val featureKeyStats = firebaseRemoteConfig.getBoolean("feature_stats_widget")
        val adAppOpenUnit = firebaseRemoteConfig.getString("cfg_ad_appopen_unit")
        val adHeaderBannerUnit = firebaseRemoteConfig.getString("cfg_header_ad_banner_unit")
        val adNativeUnit = firebaseRemoteConfig.getString("cfg_ad_native_unit")
        val adTeaserUnit = firebaseRemoteConfig.getString("ad_teaser")
        val adCatFish = firebaseRemoteConfig.getString("cfg_ad_catfish")
        val adVideo = firebaseRemoteConfig.getString("cfg_video_player")
        val adCommentBanner = firebaseRemoteConfig.getString("ad_comment")
        val adCommentsNumberForRendering = firebaseRemoteConfig.getLong("cfg_comment_banner_place").toInt()
        val adCommentNative = firebaseRemoteConfig.getString("ad_native_comment")
        val adBetAndWatch = firebaseRemoteConfig.getString("ad_bet_and_watch_unit")
        val shortSubscription = firebaseRemoteConfig.getString("short_subscription")
        val longSubscription = firebaseRemoteConfig.getString("long_subscription")
        val subscriptionPlan = firebaseRemoteConfig.getString("cfg_subscribtion_plan")
        val subscribtionSettings = firebaseRemoteConfig.getString("cfg_subscribtion_settings")
        val adStickyBanner = firebaseRemoteConfig.getString("cfg_ad_banner_unit")
        val adInRead = firebaseRemoteConfig.getString("cfg_ad_inread_large")
        val adInReadFake = firebaseRemoteConfig.getString("cfg_ad_inread_small")
        val adFooter = firebaseRemoteConfig.getString("cfg_ad_footer")
        val onboardingCounter = firebaseRemoteConfig.getLong("onboarding_counter").toInt()
        val isSubscriptionDisabled = firebaseRemoteConfig.getBoolean("subscription_disabled")
        // These three are kept as Long with no narrowing.
        val facebookDeprecationDate = firebaseRemoteConfig.getLong("facebook_deprecation_date")
        val specialOfferEndDate = firebaseRemoteConfig.getLong("special_offer_end_date")
        val realTrialDelay = firebaseRemoteConfig.getLong("real_trial_delay")
        // A parse failure here is absorbed by parseBottomTabs, so the other settings still come
        // through.
        val bottomNav = parseBottomTabs()
        val activeOfferShowInterval = firebaseRemoteConfig.getLong("active_offer_frequency").toInt()
        val isNewOnboardingEnabled = firebaseRemoteConfig.getBoolean("onboarding_new_enabled")
        val isOnboardingModalOfferEnabled = firebaseRemoteConfig.getBoolean("onboarding_modal_offer_enabled")
        val currentAppVersion = firebaseRemoteConfig.getString("android_app_version_in_review")
        val shareAppLink = firebaseRemoteConfig.getString("share_app_link")
        val onboardingScreens = firebaseRemoteConfig.getString("onboarding_screens_text")

        return RemoteConfigModel(
            bottomNav = bottomNav,
            endpointUrl = backEndpoint,
            antiDDOSHeader = backAntiDdosHeader,
            adDisabled = adDisabled,
            adInterstitialScreenNumbers = adInterstitialScreenForThirdClick,
            adNativeNewsFeedFrequency = adNativeAdInNewsFeedRenderFrequency,
            adNativePostsFeedFrequency = adNativeAdInReelsAudioRenderFrequency,
            showFeatureKeyStats = featureKeyStats,
            adsHeaderBannerUnitId = adHeaderBannerUnit,
            adCommentAABannerUnitId = adCommentBanner,
            appOpenUnitId = adAppOpenUnit,
            adsTeaserUnitId = adTeaserUnit,
            adNativeUnitId = adNativeUnit,
            adsDugoutContent = adVideo,
            adCatfishUnitId = adCatFish,
            adCommentNativeBannerPosition = adCommentsNumberForRendering,
            adBetAndWatchUnitId = adBetAndWatch,
            adNativeCommentUnitId = adCommentNative,
            shortSubscriptionProductId = shortSubscription,
            longSubscriptionProductId = longSubscription,
            subscriptionPlanVariant = subscriptionPlan,
            subscriptionSettingsVariant = subscribtionSettings,
            adBannerUnit = adStickyBanner,
            adInreadLarge = adInRead,
            adInreadSmall = adInReadFake,
            adsFooterUnitId = adFooter,
            onboardingCounter = onboardingCounter,
            subscriptionDisabled = isSubscriptionDisabled,
            facebookSupportEndTimeSeconds = facebookDeprecationDate,
            specialOfferEndDateSeconds = specialOfferEndDate,
            realTrialDelayInHours = realTrialDelay,
            activeOfferFrequency = activeOfferShowInterval,
            appVersionInReview = currentAppVersion,
            onboardingNewEnabled = isNewOnboardingEnabled,
            onboardingModalOfferEnabled = isOnboardingModalOfferEnabled,
            shareAppLink = shareAppLink,
            onboardingScreensText = onboardingScreens,
        )
    }

    /**
     * This is a linear search over the enum entries. The first entry with that navId wins, and an
     * unknown id returns null, which makes the caller drop that item.
     */
    private fun findBottomTab(navId: Int): BottomTabs? {
        return BottomTabs.entries.firstOrNull { it.id == navId }
    }

    private companion object {
        /**
         * Used only when a failed task reports no exception of its own.
         */
        const val EXCEPTION_MESSAGE = " remoteConfig.fetchAndActivate() failed"
    }
}
