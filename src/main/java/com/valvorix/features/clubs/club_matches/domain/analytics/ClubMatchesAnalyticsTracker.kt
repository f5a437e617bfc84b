/*
 * Turns club-matches UI events into calls on the injected AnalyticsTracker. Ad events and calendar
 * screen views go through typed model objects via trackEvent and trackScreen. Premium and
 * table-bubble clicks go through logEvent as plain strings. Each method makes at most one tracker
 * call and keeps no state between calls.
 */
package com.valvorix.features.clubs.club_matches.domain.analytics

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TeamCalendarAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentCalendarAnalyticsParam

class ClubMatchesAnalyticsTracker(
    private val analytics: AnalyticsTracker,
) : ClubMatchesAnalytics {
    override fun trackProgrammaticAdClick(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdClickAnalyticsEvent(
                adUnitId = adUnitId,
            ),
        )
    }

    override fun trackProgrammaticAdShown(adUnitId: String) {
        analytics.trackEvent(
            event = ProgrammaticAdShownAnalyticsEvent(
                adUnitId = adUnitId,
            ),
        )
    }

    /**
     * Sends only fixed strings, so every premium click produces an identical log entry.
     */
    override fun trackPremiumClick() {
        analytics.logEvent(
            event = "promo_header",
            screen = "click_premium",
        )
    }

    /**
     * The bubble type becomes the objectType label and the tournament id goes into objectParams.
     * For example, ALL with id "42" logs event tournament_table_bubble, screen click, objectType
     * full, objectParams "42". The when has no else branch, so adding a Type value fails to
     * compile until it gets a label.
     */
    override fun trackTableBubbleClick(type: TableFilterBubbleUIModel.Type, tournamentId: String) {
        val stringType = when (type) {
            TableFilterBubbleUIModel.Type.HOME -> "home"
            TableFilterBubbleUIModel.Type.AWAY -> "away"
            TableFilterBubbleUIModel.Type.ALL -> "full"
            TableFilterBubbleUIModel.Type.LIVE -> "live"
        }
        analytics.logEvent(
            event = "tournament_table_bubble",
            screen = "click",
            objectType = stringType,
            objectParams = tournamentId,
        )
    }

    /**
     * Only team and tournament tags report a screen view, and each wraps the same
     * CalendarAnalyticsParam in its own param type. Every other category returns without any
     * tracker call.
     */
    override fun trackTagCalendarScreen(tagId: String, tagCategory: TagCategory) {
        when (tagCategory) {
            TagCategory.FOOTBALL_TEAM -> {
                analytics.trackScreen(
                    TagTeamCalendarScreenAnalytics(
                        params = TeamCalendarAnalyticsParam(
                            calendarAnalyticsParam = CalendarAnalyticsParam(
                                tagId = tagId,
                            ),
                        ),
                    ),
                )
            }
            TagCategory.FOOTBALL_TOURNAMENT -> {
                analytics.trackScreen(
                    TagTournamentCalendarScreenAnalytics(
                        params = TournamentCalendarAnalyticsParam(
                            calendarAnalyticsParam = CalendarAnalyticsParam(
                                tagId = tagId,
                            ),
                        ),
                    ),
                )
            }
            else -> {
                /* Not tracking */
            }
        }
    }
}
