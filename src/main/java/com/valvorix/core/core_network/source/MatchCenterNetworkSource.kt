/*
 * Declares two match center reads: tournaments with their matches filtered by date, country,
 * tournament and live flag, and one country's matches on a date.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch

interface MatchCenterNetworkSource {
    suspend fun loadTournamentsWithMatches(date: String, countryId: String, tournamentId: String, isLive: Boolean): MatchCenter

    suspend fun loadMatchesByCountry(countryId: String, date: String): MatchCenterMatch
}
