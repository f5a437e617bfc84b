/*
 * Turns app and UI actions into calls on AnalyticsTracker, using typed event objects for most
 * actions, string-based logEvent for a few, trackScreen for the app-open ad and setUserProperty
 * for opened links. Apart from the two collaborators passed in, it keeps no state, so calls can
 * come in any order. Only the first-session call also reaches the install tracker, which reads the
 * install referrer in the background.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.domain.analytics.CatfishAdShownEvent
import com.valvorix.common.common_main.domain.analytics.EntityAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.FeedbackClosedEvent
import com.valvorix.common.common_main.domain.analytics.FeedbackSubscriptionEvent
import com.valvorix.common.common_main.domain.analytics.FirstSessionStartEvent
import com.valvorix.common.common_main.domain.analytics.LanguageChangedEvent
import com.valvorix.common.common_main.domain.analytics.NotificationsOpenedEvent
import com.valvorix.common.common_main.domain.analytics.PromoShownEvent
import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.AdvertisementScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.BottomNavBarAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishAdCloseEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishPromoCloseEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.CatfishPromoSubscribeEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackPopupShownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackSendClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RestartAppDialogClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowRestartAppDialogEvent

/**
 * The AnalyticsInteractor is only used to record the install when the first session starts.
 */
internal class AppEventsTrackerImpl(private val analytics: AnalyticsTracker, private val installAppAnalyticsTracker: AnalyticsInteractor) :
    AnalyticsInteractor2 {

    override fun trackFeedbackPopupShown() {
        analytics.trackEvent(FeedbackPopupShownEvent())
    }

    override fun trackRestartAppDialogClick(confirmed: Boolean) {
        // The Boolean choice becomes the literal "yes" or "no" in the event.
        analytics.trackEvent(RestartAppDialogClickEvent(if (confirmed) "yes" else "no"))
    }

    override fun trackShowRestartAppDialog() {
        analytics.trackEvent(ShowRestartAppDialogEvent())
    }

    override fun trackPushChatReply(chatId: String) {
        // Logged as a plain string event, with the chat id passed as the third argument.
        analytics.logEvent("push_chat_reply", "open", chatId)
    }

    override fun trackFeedbackSend(input: String) {
        analytics.trackEvent(FeedbackSendClickEvent(input))
    }

    override fun trackCatfishPromoSubscribe() {
        analytics.trackEvent(CatfishPromoSubscribeEvent())
    }

    override fun trackCatfishAdClose() {
        analytics.trackEvent(CatfishAdCloseEvent())
    }

    override fun trackFeedbackClosed() {
        analytics.trackEvent(FeedbackClosedEvent())
    }

    override fun trackCatfishPromoClose() {
        analytics.trackEvent(CatfishPromoCloseEvent())
    }

    override fun trackCatfishAdShown() {
        analytics.trackEvent(CatfishAdShownEvent())
    }

    override fun trackFirstSessionStart() {
        analytics.trackEvent(FirstSessionStartEvent())
        // The first-session event is logged first, then the install referrer lookup starts, and it
        // reports its result later.
        installAppAnalyticsTracker.trackInstall()
    }

    override fun trackLanguageChanged(language: String) {
        // Only the UK language code becomes "uk"; any other code, including an empty or unknown
        // one, is reported as "ru".
        analytics.trackEvent(
            LanguageChangedEvent(
                if (language == LanguageValue.UK.languageCode) {
                    "uk"
                } else {
                    "ru"
                },
            ),
        )
    }

    override fun trackNotificationsOpened() {
        analytics.trackEvent(NotificationsOpenedEvent())
    }

    override fun trackLinkOpened(link: String, utmParams: String) {
        // Example: link "L" with utmParams "?a=b" gives linkValue "L?a=b", and with empty
        // utmParams it stays "L".
        val linkValue = if (utmParams.isNotEmpty()) link + utmParams else link
        // The first character of the utm string is dropped
        val utmParamsValue = if (utmParams.isNotEmpty()) utmParams.substring(startIndex = 1) else utmParams
        // The full link is used as the property name and the trimmed params as its value; for
        // "?a=b" the value is "a=b", and for no params it is "".
        analytics.setUserProperty(
            linkValue,
            utmParamsValue,
        )
    }

    override fun trackMatchOpened(id: String) {
        // EntityAnalyticsEvent takes an id, an action and a label, and the match, social, chat and
        // content opens differ only in the fixed label.
        analytics.trackEvent(EntityAnalyticsEvent(id, "open", "match"))
    }

    override fun trackMatchDataLoaded(id: String, label: String) {
        // Unlike the open events, the label here comes from the caller.
        analytics.trackEvent(EntityAnalyticsEvent(id, "get", label))
    }

    override fun trackAdvertisementAppOpen() {
        // The app-open ad is reported as a screen view, while its closing is reported as an event
        // with the same APP_OPEN parameter.
        analytics.trackScreen(AdvertisementScreenAnalytics(AdvertisementAnalyticsParam(APP_OPEN)))
    }

    override fun trackAdvertisementClose() {
        analytics.trackEvent(AdvertisementAnalyticsEvent(CLOSE, APP_OPEN))
    }

    override fun trackSocialOpened(id: String) {
        analytics.trackEvent(EntityAnalyticsEvent(id, "open", "social"))
    }

    override fun trackChatOpened(id: String) {
        analytics.trackEvent(EntityAnalyticsEvent(id, "open", "chat"))
    }

    override fun trackPushReceived(matchId: String, placement: String) {
        // Here the action is "push" and the placement is the label.
        analytics.trackEvent(EntityAnalyticsEvent(matchId, "push", placement))
    }

    override fun setLanguageSwitching(switching: Boolean) {
        // The flag is sent as the text "true" or "false".
        analytics.logEvent("language_switching", "switch", switching.toString())
    }

    override fun trackContentOpened(id: String) {
        analytics.trackEvent(EntityAnalyticsEvent(id, "open", "content"))
    }

    override fun trackBottomNavTabClick(tab: BottomTabs) {
        // Each listed tab maps to a fixed "to_" string, and some names differ from the enum
        // (CLUB_MATCHES becomes "to_all_matches").
        val clickedTab = when (tab) {
            BottomTabs.MAIN -> "to_main"
            BottomTabs.NEWS -> "to_news"
            BottomTabs.SEARCH -> "to_search"
            BottomTabs.POSTS -> "to_posts"
            BottomTabs.CLUB_MATCHES -> "to_all_matches"
            BottomTabs.TOURNAMENTS -> "to_tournament"
            else -> return
        }
        analytics.trackEvent(BottomNavBarAnalyticsEvent(clickedTab))
    }

    override fun trackPromoShown() {
        analytics.trackEvent(PromoShownEvent())
    }

    override fun trackFeedbackSubscription(feedback: FeedbackModel) {
        // The event's fields come from the FeedbackSubscriptionEvent factory applied to the whole
        // feedback model.
        analytics.trackEvent(FeedbackSubscriptionEvent.create(feedback))
    }

    private companion object {
        /**
         * Shared by the app-open screen and the close event, so both report the same placement
         * value.
         */
        const val APP_OPEN = "appOpen"
        const val CLOSE = "close"
    }
}
