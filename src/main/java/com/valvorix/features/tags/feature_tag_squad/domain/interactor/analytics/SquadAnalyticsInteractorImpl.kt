/*
 * Turns a squad tab choice into one screen-view analytics event. execute() picks a screen class
 * for the SquadButtonType, wraps the tag id as teamId in the matching nested param objects, and
 * sends the result through AnalyticsTracker.trackScreen. Each call sends one event, and nothing is
 * stored between calls.
 */
package com.valvorix.features.tags.feature_tag_squad.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.LineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.LineUpBestsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.LineUpStatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpBestAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpStatisticsAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpStatisticsScreenAnalytics
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadButtonType

internal class SquadAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker
) : SquadAnalyticsInteractor {
    /**
     * tagId passes through unchanged as teamId; for example, a tagId of "42" with STATISTICS
     * yields LineUpStatisticsAnalyticsParam(teamId = "42").
     */
    override fun execute(tagId: String, type: SquadButtonType) {
        // The when is used as an expression with no else branch, so it must cover every
        // SquadButtonType, and a new button type will not compile until a screen is mapped here.
        val screen: AnalyticsScreen = when (type) {
            SquadButtonType.STATISTICS -> TagTeamLineUpStatisticsScreenAnalytics(
                param = TagTeamLineUpStatisticsAnalyticsParam(
                    data = LineUpStatisticsAnalyticsParam(
                        teamId = tagId
                    )
                )
            )
            SquadButtonType.BEST -> TagTeamLineUpBestScreenAnalytics(
                param = TagTeamLineUpBestAnalyticsParam(
                    data = LineUpBestsAnalyticsParam(
                        teamId = tagId
                    )
                )
            )
            SquadButtonType.LINE_UP -> TagTeamLineUpScreenAnalytics(
                param = TagTeamLineUpAnalyticsParam(
                    data = LineUpAnalyticsParam(
                        teamId = tagId
                    )
                )
            )
        }
        analytics.trackScreen(screen)
    }
}
