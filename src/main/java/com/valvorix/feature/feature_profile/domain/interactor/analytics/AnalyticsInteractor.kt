/*
 * Declares one call per tracked profile action or screen view, each a single fire-and-forget
 * report with no return value.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

/**
 * Analytics of the profile screens: edit, info header, comments, settings, language and
 * discussion.
 */
interface AnalyticsInteractor {
    fun logDeleteAvatar()

    fun logPickImage()

    fun logSave()

    fun logScreenShown()

    fun trackAvatarUploaded()

    fun trackEditClick()

    fun trackInfoShown()

    fun trackScreenShown()

    fun trackSettingsScreenShown()

    fun trackAccountDeleted()

    fun trackLogoutClick()

    fun trackRateAppClick()

    fun trackShareClick()

    fun trackRestartDialogShown()

    fun trackRestartDialogNegative()

    /**
     * isSuccess is sent as the string "true" or "false".
     */
    fun trackLanguageChange(isSuccess: Boolean)

    fun trackNewsNotificationsChanged(enabled: Boolean)

    /**
     * The variant is reported by its lowercased enum name; the banner and menu calls differ only
     * in target.
     */
    fun trackSubscriptionBannerClick(variant: SubscriptionSettingsVariantType)

    fun trackSubscriptionMenuClick(variant: SubscriptionSettingsVariantType)

    /**
     * The content id and the user id are reported separately, as target and value.
     */
    fun trackNewsClick(newsId: String, userId: String)

    fun trackPostClick(postId: String, userId: String)

    fun trackPollClick(pollId: String, userId: String)

    /**
     * Ad shows and clicks are keyed by the ad unit id alone.
     */
    fun onAdShown(adUnitId: String)

    fun onAdClick(adUnitId: String)

    fun onReportDialogShown(commentId: String)
}
