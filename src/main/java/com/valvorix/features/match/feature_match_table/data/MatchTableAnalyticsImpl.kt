/*
 * Turns match table screen views and filter bubble taps into calls on the shared AnalyticsTracker.
 * A screen view wraps the id in TableAnalyticsParam inside MatchTableScreenAnalytics, and a bubble
 * tap becomes a tournament_table_bubble click event labelled by the filter type.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TableAnalyticsParam
import com.valvorix.features.match.feature_match_table.domain.MatchTableAnalyticsTracker

internal class MatchTableAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : MatchTableAnalyticsTracker {

    override fun trackScreen(id: String) {
        analytics.trackScreen(MatchTableScreenAnalytics(TableAnalyticsParam(id)))
    }

    override fun trackFilterBubbleClick(type: TableFilterBubbleUIModel.Type, tournamentId: String) {
        // The when has no else branch, so adding a Type constant stops compiling until it gets a
        // label here; ALL is reported as "full", not "all".
        val filter = when (type) {
            TableFilterBubbleUIModel.Type.HOME -> "home"
            TableFilterBubbleUIModel.Type.AWAY -> "away"
            TableFilterBubbleUIModel.Type.ALL -> "full"
            TableFilterBubbleUIModel.Type.LIVE -> "live"
        }
        analytics.logEvent("tournament_table_bubble", "click", filter, tournamentId)
    }
}
