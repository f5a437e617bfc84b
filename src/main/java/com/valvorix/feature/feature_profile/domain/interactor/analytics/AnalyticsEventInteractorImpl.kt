/*
 * Sends discussion-thread analytics through AnalyticsTracker under the one event name
 * "user_thread".
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent

internal class AnalyticsEventInteractorImpl(
    private val analyticsTracker: AnalyticsTracker,
) : AnalyticsEventInteractor {

    /**
     * The thread id is reported as the screen name.
     */
    override fun onScreenShown(threadId: String) =
        analyticsTracker.logScreen(event = "user_thread", screenName = threadId)

    /**
     * The opened content's id becomes the event target.
     */
    override fun send(id: String) =
        analyticsTracker.trackEvent(AnalyticsEvent(name = "user_thread", action = "open_content", target = id))
}
