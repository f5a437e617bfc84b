/*
 * Assembles MatchBroadcastData for a match screen from separate network fragments, giving each
 * part to a helper mapper. fromMatchStatus maps the state, groupBroadcastByStatus groups the
 * broadcast, mapMatchWithStats maps the match details, and mapMatchBroadcast maps the
 * broadcasters. Events go through buildMatchEvents, which calls the events mapper only when
 * events, teams and status are all present.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchEventsData
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastFragment2
import com.valvorix.core.core_network.fragment.MatchDetailsFragment2
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus

class MatchMapper5(
    private val matchHelperMapper: NetworkModelMapper,
    private val matchEventsMapper: MatchEventsMapper2,
    private val broadcastersDataMapper: MatchBroadcastMapper,
    private val matchesMapper: MatchMapper3,
) {

    /**
     * Every parameter is nullable; a null isLive is treated as false before the events are built.
     */
    fun toMatch(
        isLive: Boolean?,
        broadcast: BroadcastFragment?,
        status: MatchStatus?,
        events: MatchEventsFragment?,
        teams: MatchTeamsFragment?,
        broadcasters: BroadcastFragment2?,
        match: MatchDetailsFragment2?,
    ): MatchBroadcastData {
        // A null status becomes UNKNOWN. The minute is the previous match's current minute.
        return MatchBroadcastData(
            matchState = status?.let { matchHelperMapper.fromMatchStatus(it) } ?: MatchState.UNKNOWN,
            currentMinute = match?.minute,
            broadcast = matchHelperMapper.groupBroadcastByStatus(broadcast),
            matchEventsData = buildMatchEvents(events, teams, status, isLive ?: false),
            previousMatch = matchesMapper.mapMatchWithStats(match),
            broadcastersData = broadcastersDataMapper.mapMatchBroadcast(broadcasters),
        )
    }

    private fun buildMatchEvents(
        events: MatchEventsFragment?,
        teams: MatchTeamsFragment?,
        status: MatchStatus?,
        isLive: Boolean,
    ): MatchEventsData? {
        // If any one of events, teams or status is missing, the events data is null; isLive needs
        // no check because it already defaults to false.
        if (events == null || teams == null || status == null) return null
        return matchEventsMapper.buildMatchEvents(events, teams, status, isLive)
    }

}
