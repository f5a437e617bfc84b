/*
 * Domain snapshot of the remote config values: bottom navigation settings, endpoint and header
 * strings, ad unit IDs, positions and frequencies, subscription product and variant strings,
 * onboarding switches, and offer timings in seconds or hours. It is an immutable data class, so
 * instances are compared by value and changed only through copy. createDefault builds a complete
 * instance whose fields hold no remote data.
 */
package com.valvorix.core.core_remote_settings.domain.models

import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel

/**
 * Only endpointUrl and antiDDOSHeader have constructor defaults. Every other field must be passed
 * explicitly, so a new field breaks every call that constructs this model, createDefault included,
 * until a value is supplied.
 */
data class RemoteConfigModel(
    val bottomNav: BottomNavRemoteSettingsModel,
    val endpointUrl: String = "",
    val antiDDOSHeader: String = "",
    val adDisabled: Boolean,
    val adInterstitialScreenNumbers: String,
    val adNativeNewsFeedFrequency: Int,
    val adNativePostsFeedFrequency: Int,
    val showFeatureKeyStats: Boolean,
    val adsHeaderBannerUnitId: String,
    val adCommentAABannerUnitId: String,
    val appOpenUnitId: String,
    val adsTeaserUnitId: String,
    val adNativeUnitId: String,
    val adsDugoutContent: String,
    val adCatfishUnitId: String,
    val adCommentNativeBannerPosition: Int,
    val adBetAndWatchUnitId: String,
    val adNativeCommentUnitId: String,
    val shortSubscriptionProductId: String,
    val longSubscriptionProductId: String,
    val subscriptionPlanVariant: String,
    val subscriptionSettingsVariant: String,
    val adBannerUnit: String,
    val adInreadLarge: String,
    val adInreadSmall: String,
    val adsFooterUnitId: String,
    val onboardingCounter: Int,
    val subscriptionDisabled: Boolean,
    val facebookSupportEndTimeSeconds: Long,
    val specialOfferEndDateSeconds: Long,
    val realTrialDelayInHours: Long,
    val activeOfferFrequency: Int,
    val appVersionInReview: String,
    val onboardingNewEnabled: Boolean,
    val onboardingModalOfferEnabled: Boolean,
    val shareAppLink: String,
    val onboardingScreensText: String
) {
    companion object {
        /**
         * Fills every string with "", every Int with 0, every Long with 0L and every Boolean with
         * false, and uses a no-argument BottomNavRemoteSettingsModel. endpointUrl and
         * antiDDOSHeader are passed explicitly even though they equal their defaults.
         */
        fun createDefault(): RemoteConfigModel {
            // Because this is a data class, a caller can change single fields of this default with
            // copy instead of repeating every argument.
            return RemoteConfigModel(
                bottomNav = BottomNavRemoteSettingsModel(),
                endpointUrl = "",
                antiDDOSHeader = "",
                adDisabled = false,
                adInterstitialScreenNumbers = "",
                adNativeNewsFeedFrequency = 0,
                adNativePostsFeedFrequency = 0,
                showFeatureKeyStats = false,
                adsHeaderBannerUnitId = "",
                adCommentAABannerUnitId = "",
                appOpenUnitId = "",
                adsTeaserUnitId = "",
                adNativeUnitId = "",
                adsDugoutContent = "",
                adCatfishUnitId = "",
                adCommentNativeBannerPosition = 0,
                adBetAndWatchUnitId = "",
                adNativeCommentUnitId = "",
                shortSubscriptionProductId = "",
                longSubscriptionProductId = "",
                subscriptionPlanVariant = "",
                subscriptionSettingsVariant = "",
                adBannerUnit = "",
                adInreadLarge = "",
                adInreadSmall = "",
                adsFooterUnitId = "",
                onboardingCounter = 0,
                subscriptionDisabled = false,
                facebookSupportEndTimeSeconds = 0L,
                specialOfferEndDateSeconds = 0L,
                realTrialDelayInHours = 0L,
                activeOfferFrequency = 0,
                appVersionInReview = "",
                onboardingNewEnabled = false,
                onboardingModalOfferEnabled = false,
                shareAppLink = "",
                onboardingScreensText = ""
            )
        }
    }
}
