package com.valvorix.features.tags.feature_tag_transfers.domen.analytics

/**
 * Analytics of the team and tournament transfers screens.
 */
interface TransfersAnalytics {
    fun trackTournamentScreen(tournamentId: String)

    fun trackTeamScreen(teamId: String)

    fun trackTransfersNews()

    fun trackShowMore()

    fun trackOpenPlayer(playerId: String)

    fun trackSelectPeriod(period: Int, windowName: String)
}
