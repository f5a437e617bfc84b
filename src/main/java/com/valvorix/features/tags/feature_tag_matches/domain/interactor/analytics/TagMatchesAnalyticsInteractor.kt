/*
 * Forwards ad and calendar-screen analytics for the tag matches feature to the core analytics
 * tracker, turning each call into the matching event or screen model. Ad events carry only the ad
 * unit id. Screen events wrap the tag id in nested calendar parameter objects, chosen by the tag's
 * category.
 */
package com.valvorix.features.tags.feature_tag_matches.domain.interactor.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker as CoreAnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam

/**
 * Implements the feature's own AnalyticsTracker interface but delegates to the core tracker, which
 * is imported under an alias, so the two same-named types must not be confused.
 */
internal class TagMatchesAnalyticsInteractor(
    private val analytics: CoreAnalyticsTracker,
) : AnalyticsTracker {
    override fun sendProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun sendProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun sendTagCalendarScreen(
        tagId: String,
        tagCategory: TagCategory,
    ) {
        // Only football team and football tournament tags produce a screen event. Every other
        // category falls into the empty branch and nothing is tracked, so a new category needs its
        // own branch here to be reported.
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> {
                analytics.trackScreen(
                    TagTeamCalendarScreenAnalytics(
                        TeamCalendarAnalyticsParam(
                            calendarAnalyticsParam = CalendarAnalyticsParam(tagId),
                        ),
                    ),
                )
            }

            TagCategory.FOOTBALL_TOURNAMENT -> {
                analytics.trackScreen(
                    TagTournamentCalendarScreenAnalytics(
                        TournamentCalendarAnalyticsParam(
                            calendarAnalyticsParam = CalendarAnalyticsParam(tagId),
                        ),
                    ),
                )
            }

            else -> {}
        }
    }
}
