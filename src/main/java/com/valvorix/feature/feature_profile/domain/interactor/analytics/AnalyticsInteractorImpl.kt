/*
 * Maps each profile analytics call to one fixed event. An event is either a dedicated event class
 * built with no arguments, which supplies its own fields, or a generic AnalyticsEvent whose name,
 * action, target and value are set right here. No call reads state or depends on an earlier call,
 * so the calls can be made in any order.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.DeleteProfileImageAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.LogoutAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.ProfileImageSuccessLoadedAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.PushMessagesStateEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.RateAppAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.SaveProfileChangesAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.StartPickImageAnalyticsEvent

/**
 * Sends the profile events through the app's AnalyticsTracker; screen views go through logScreen,
 * actions through trackEvent.
 */
internal class AnalyticsInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
) : AnalyticsInteractor {

    /**
     * The event classes take no arguments here, so all their fields come from those classes.
     */
    override fun logDeleteAvatar() = analyticsTracker.trackEvent(DeleteProfileImageAnalyticsEvent())

    override fun logPickImage() = analyticsTracker.trackEvent(StartPickImageAnalyticsEvent())

    override fun logSave() = analyticsTracker.trackEvent(SaveProfileChangesAnalyticsEvent())

    /**
     * "edit_profile" is both this screen name and the event name of trackEditClick, so the two are
     * told apart only by screen view versus action.
     */
    override fun logScreenShown() = analyticsTracker.logScreen(event = "edit_profile")

    override fun trackAvatarUploaded() = analyticsTracker.trackEvent(ProfileImageSuccessLoadedAnalyticsEvent())

    override fun trackEditClick() = analyticsTracker.trackEvent(AnalyticsEvent(name = "edit_profile", action = "click"))

    override fun trackInfoShown() = analyticsTracker.logScreen(event = "profile")

    /**
     * "profile_comments" is also the event name of the news, post and poll clicks below, tying
     * those clicks to this screen.
     */
    override fun trackScreenShown() = analyticsTracker.logScreen(event = "profile_comments")

    override fun trackSettingsScreenShown() = analyticsTracker.logScreen(event = "settings")

    override fun trackAccountDeleted() = analyticsTracker.trackEvent(AnalyticsEvent(name = "account", action = "delete"))

    override fun trackLogoutClick() = analyticsTracker.trackEvent(LogoutAnalyticsEvent())

    override fun trackRateAppClick() = analyticsTracker.trackEvent(RateAppAnalyticsEvent())

    override fun trackShareClick() = analyticsTracker.trackEvent(AnalyticsEvent(name = "share_app", action = "click"))

    override fun trackRestartDialogShown() =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "restart_dialog", action = "view"))

    /**
     * Only the negative choice has a tracking call here; the target "negative" marks which button
     * was pressed.
     */
    override fun trackRestartDialogNegative() =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "restart_dialog", action = "click", target = "negative"))

    /**
     * Boolean.toString gives "true" or "false" as the value.
     */
    override fun trackLanguageChange(isSuccess: Boolean) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "language", action = "change", value = isSuccess.toString()))

    /**
     * enabled picks one of two fixed strings handed to PushMessagesStateEvent: true gives
     * "news_push_on", false gives "news_push_off".
     */
    override fun trackNewsNotificationsChanged(enabled: Boolean) =
        analyticsTracker.trackEvent(PushMessagesStateEvent(if (enabled) "news_push_on" else "news_push_off"))

    /**
     * The value is the enum constant's name lowercased, so renaming a constant changes what is
     * reported.
     */
    override fun trackSubscriptionBannerClick(variant: SubscriptionSettingsVariantType) =
        analyticsTracker.trackEvent(
            AnalyticsEvent(name = "subscription", action = "click", target = "banner", value = variant.name.lowercase())
        )

    /**
     * Identical to the banner event except for target "menu".
     */
    override fun trackSubscriptionMenuClick(variant: SubscriptionSettingsVariantType) =
        analyticsTracker.trackEvent(
            AnalyticsEvent(name = "subscription", action = "click", target = "menu", value = variant.name.lowercase())
        )

    /**
     * The news, post and poll clicks share a name and differ only in action. The target holds the
     * content id and the value holds the user id.
     */
    override fun trackNewsClick(newsId: String, userId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "profile_comments", action = "click_news", target = newsId, value = userId))

    override fun trackPostClick(postId: String, userId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "profile_comments", action = "click_post", target = postId, value = userId))

    override fun trackPollClick(pollId: String, userId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "profile_comments", action = "click_poll", target = pollId, value = userId))

    /**
     * View and click share the name "ads" and the ad unit as target, and differ only in action.
     */
    override fun onAdShown(adUnitId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "ads", action = "view", target = adUnitId))

    override fun onAdClick(adUnitId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "ads", action = "click", target = adUnitId))

    /**
     * The comment id becomes the target of the report view.
     */
    override fun onReportDialogShown(commentId: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "report", action = "view", target = commentId))
}
