/*
 * Declares the tracking calls of the main screen. None of them returns a value, so a caller cannot
 * learn whether an event went out.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_models.domain.navigation.BottomTabs

/**
 * The main screen's analytics: pushes, links, opened entities, catfish ads, feedback and bottom
 * tabs. Every call is fire-and-forget.
 */
interface AnalyticsInteractor2 {
    fun trackFeedbackPopupShown()

    fun trackRestartAppDialogClick(confirmed: Boolean)

    fun trackShowRestartAppDialog()

    fun trackPushChatReply(chatId: String)

    fun trackFeedbackSend(input: String)

    fun trackCatfishPromoSubscribe()

    fun trackCatfishAdClose()

    fun trackFeedbackClosed()

    fun trackCatfishPromoClose()

    fun trackCatfishAdShown()

    fun trackFirstSessionStart()

    fun trackLanguageChanged(language: String)

    fun trackNotificationsOpened()

    fun trackLinkOpened(link: String, utmParams: String)

    fun trackMatchOpened(id: String)

    fun trackMatchDataLoaded(id: String, label: String)

    fun trackAdvertisementAppOpen()

    fun trackAdvertisementClose()

    fun trackSocialOpened(id: String)

    fun trackChatOpened(id: String)

    fun trackPushReceived(matchId: String, placement: String)

    fun setLanguageSwitching(switching: Boolean)

    fun trackContentOpened(id: String)

    /**
     * Takes the BottomTabs value itself, not its id.
     */
    fun trackBottomNavTabClick(tab: BottomTabs)

    fun trackPromoShown()

    /**
     * Takes the whole survey model; FeedbackSubscriptionEvent.create shows how such a model
     * becomes one comma-joined reasons string and a lower-case period.
     */
    fun trackFeedbackSubscription(feedback: FeedbackModel)
}
