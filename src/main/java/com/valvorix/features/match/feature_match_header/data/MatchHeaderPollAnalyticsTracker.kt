/*
 * Reports a user's match poll choice to analytics. The chosen option becomes a fixed outcome
 * label, which is sent with the match id as a MatchHeaderPollAnalyticsEvent through the shared
 * AnalyticsTracker.
 */
package com.valvorix.features.match.feature_match_header.data

import com.valvorix.common.common_models.domain.match_new.MatchPollOption
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchHeaderPollAnalyticsEvent
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderAnalyticsTracker

internal class MatchHeaderPollAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : MatchHeaderAnalyticsTracker {
    override fun trackPollOption(
        matchId: String,
        option: MatchPollOption,
    ) {
        // This when is used as a value with no else branch, so adding a MatchPollOption entry
        // won't compile until it gets a label here.
        val eventId = when (option) {
            MatchPollOption.HOME_TEAM -> "match_outcome_1"
            MatchPollOption.DRAW -> "match_outcome_X"
            MatchPollOption.AWAY_TEAM -> "match_outcome_2"
        }
        analytics.trackEvent(
            MatchHeaderPollAnalyticsEvent(
                matchId,
                eventId,
            ),
        )
    }
}
