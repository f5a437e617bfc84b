/*
 * Declares the main screen's analytics events as subclasses of AnalyticsEvent whose constructor
 * arguments are mostly fixed constants. The parameterized ones forward a language, an entity's id
 * with its action and label, or the answers of the cancel survey, which
 * FeedbackSubscriptionEvent.create turns into strings. Nothing here sends an event; it only builds
 * the values.
 */
package com.valvorix.common.common_main.domain.analytics

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_ADVERTISEMENT
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_CLOSE
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_FEEDBACK
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_FIRST_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_NOTIFICATIONS
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_OPEN
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_PROMO_CATFISH
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_SUBSCRIPTION
import com.valvorix.core.analytics.core_analytics_api.domain.model.ANALYTICS_CONSTANTS_VIEW
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

/**
 * Events of the main screen, in the form of the shared ones in core_analytics_api.
 */
class CatfishAdShownEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_ADVERTISEMENT, ANALYTICS_CONSTANTS_VIEW, "catfish")

/**
 * Unlike the catfish ad event, it passes no third argument, so the base constructor gets only the
 * promo constant and the view action.
 */
class PromoShownEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_PROMO_CATFISH, ANALYTICS_CONSTANTS_VIEW)

class FeedbackClosedEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_FEEDBACK, ANALYTICS_CONSTANTS_CLOSE)

class FirstSessionStartEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_FIRST_OPEN, ANALYTICS_CONSTANTS_OPEN)

class NotificationsOpenedEvent : AnalyticsEvent(ANALYTICS_CONSTANTS_NOTIFICATIONS, ANALYTICS_CONSTANTS_OPEN)

/**
 * The language goes as the third argument after the literals "language" and "change"; for example,
 * "de" gives ("language", "change", "de").
 */
class LanguageChangedEvent(language: String) : AnalyticsEvent("language", "change", language)

/**
 * An entity (match, content, social, chat) with what was done to it and where.
 */
class EntityAnalyticsEvent(id: String, action: String, label: String) : AnalyticsEvent(label, action, id)

/**
 * The answers of the subscription-cancel survey: the checked options' values (the free text for
 * "other") and the cancelled period.
 */
class FeedbackSubscriptionEvent private constructor(reasons: String, period: String?) :
    AnalyticsEvent(ANALYTICS_CONSTANTS_SUBSCRIPTION, ANALYTICS_CONSTANTS_FEEDBACK, period, reasons) {

    /**
     * The constructor is private, so create is the way to build this event.
     */
    companion object {
        /**
         * Checked options join with commas in list order. An "other" option gives its free text
         * and any other option gives its value, with null becoming "". So A and other("too
         * pricey") give "A,too pricey", and a null value leaves an empty entry, as in "A,,B". The
         * period is its name in lower case, or null when no period type is set.
         */
        fun create(feedback: FeedbackModel): FeedbackSubscriptionEvent = FeedbackSubscriptionEvent(
            reasons = feedback.options
                .filter { it.isChecked }
                .joinToString(",") { option -> if (option.isOther) option.otherText else option.value.orEmpty() },
            period = feedback.subscriptionPeriodType?.name?.lowercase(),
        )
    }
}
