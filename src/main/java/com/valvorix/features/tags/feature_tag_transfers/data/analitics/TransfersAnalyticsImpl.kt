/*
 * Turns user actions on the transfers screens into calls on the shared analytics tracker. Screen
 * views go through trackScreen and user actions go through trackEvent. Each call wraps its
 * arguments in its own screen or event model, and the class holds no state besides the tracker.
 */
package com.valvorix.features.tags.feature_tag_transfers.data.analitics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenPlayerFromTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectPeriodTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowMoreTransfersAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTransferScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TournamentTransferParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.TransfersNewsAnalyticsEvent
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics

class TransfersAnalyticsImpl(private val analytics: AnalyticsTracker) : TransfersAnalytics {

    /**
     * The tournament id is nested twice, first in TournamentTransferParam and then in
     * TagTournamentTransferParam, before the screen model is built.
     */
    override fun trackTournamentScreen(tournamentId: String) = analytics.trackScreen(
        TagTournamentTransferScreenAnalytics(
            TagTournamentTransferParam(
                TournamentTransferParam(
                    tournamentId = tournamentId
                )
            )
        )
    )

    /**
     * Takes no arguments, so every call sends the same empty event.
     */
    override fun trackTransfersNews() = analytics.trackEvent(
        TransfersNewsAnalyticsEvent()
    )

    /**
     * Like the news event, this event carries no parameters.
     */
    override fun trackShowMore() = analytics.trackEvent(
        ShowMoreTransfersAnalyticsEvent()
    )

    /**
     * The player id is passed through unchanged.
     */
    override fun trackOpenPlayer(playerId: String) = analytics.trackEvent(
        OpenPlayerFromTransfersAnalyticsEvent(
            playerId = playerId
        )
    )

    /**
     * The team id is sent as the tournamentId field of TournamentTransferParam. It is wrapped in
     * TagTeamTransferParam rather than the tournament wrapper.
     */
    override fun trackTeamScreen(teamId: String) = analytics.trackScreen(
        TagTeamTransferScreenAnalytics(
            TagTeamTransferParam(
                TournamentTransferParam(
                    tournamentId = teamId
                )
            )
        )
    )

    /**
     * Both values are sent as strings. For example, period 3 with window "Summer" is sent as
     * period "3" and window "summer".
     */
    override fun trackSelectPeriod(period: Int, windowName: String) = analytics.trackEvent(
        SelectPeriodTransfersAnalyticsEvent(
            period = period.toString(),
            window = windowName.lowercase()
        )
    )
}
