/*
 * Turns match fragments from two list queries into MatchModel objects. Both public list methods
 * send every item through mapMatch. mapMatch maps the events once and reuses that list for both
 * line-ups, the penalties and the events field. Team, state and line-up work goes to the injected
 * mappers, and referee data is built only when a name is found.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.MatchEventInfo
import com.valvorix.common.common_models.domain.match.MatchEventPair
import com.valvorix.common.common_models.domain.match.MatchReferee
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.PenaltyEvent
import com.valvorix.core.core_network.MatchesFeedQuery
import com.valvorix.core.core_network.MatchesQuery
import com.valvorix.core.core_network.fragment.MatchFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.models.MatchModel

class MatchDetailsMapper3(
    private val matchHelperMapper: NetworkModelMapper,
    private val playersMapper: LineUpMapper,
    private val eventsMapper: MatchEventsMapper2
) {
    /**
     * Builds a home/away pair from two optional penalty events. A missing side gets empty strings,
     * isShown false and blank LineUpPlayer objects, so neither side of the pair is ever null.
     */
    private fun mapEventPair(homeEvent: PenaltyEvent?, awayEvent: PenaltyEvent?): MatchEventPair {
        return MatchEventPair(
            home = MatchEventInfo(
                timestamp = homeEvent?.timestamp ?: "",
                time = homeEvent?.time ?: "",
                isShown = homeEvent?.isShown ?: false,
                type = homeEvent?.type ?: "",
                firstPlayer = homeEvent?.firstPlayer ?: LineUpPlayer(),
                secondPlayer = homeEvent?.secondPlayer ?: LineUpPlayer()
            ),
            away = MatchEventInfo(
                timestamp = awayEvent?.timestamp ?: "",
                time = awayEvent?.time ?: "",
                isShown = awayEvent?.isShown ?: false,
                type = awayEvent?.type ?: "",
                firstPlayer = awayEvent?.firstPlayer ?: LineUpPlayer(),
                secondPlayer = awayEvent?.secondPlayer ?: LineUpPlayer()
            )
        )
    }

    /**
     * A null list gives an empty list; otherwise there is one MatchModel per item, in the same
     * order.
     */
    fun mapMatches(list: List<MatchesQuery.MatchItem>?): List<MatchModel> {
        if (list == null) return emptyList()
        return list.map { mapMatch(it.match) }
    }

    /**
     * Works like mapMatches, for items of the feed query.
     */
    fun mapFeedMatches(list: List<MatchesFeedQuery.MatchItem>?): List<MatchModel> {
        if (list == null) return emptyList()
        return list.map { mapMatch(it.match) }
    }

    /**
     * The date is the match timestamp multiplied by 1000 as a Long, so 1700000000 becomes
     * 1700000000000.
     */
    private fun mapMatch(match: MatchFragment): MatchModel {
        // Both line-up calls receive this same list that is stored as events, so the events are
        // mapped only once per match.
        val eventsList = eventsMapper.mapEvents(match.events).toList()

        val referee = match.referee
        // The translated person name wins over the plain referee name; when both are null, referee
        // is null.
        val refereeName = referee?.person?.translation?.name ?: referee?.name
        return MatchModel(
            id = match.id,
            matchState = matchHelperMapper.mapMatchState(match.state),
            date = match.timestamp * 1000L,
            homeTeamLineUp = playersMapper.mapLineUp(match.homeTeam.team, eventsList),
            awayTeamLineUp = playersMapper.mapLineUp(match.awayTeam.team, eventsList),
            events = eventsList,
            penalties = if (match.hasPenalties) {
                // Penalties are listed only when hasPenalties is set. Each PenaltyEvent becomes a
                // pair with only its own side filled: a HOME penalty gives (event, null) and an
                // AWAY one gives (null, event). As a result, every MatchEventPair has one blank
                // side.
                eventsList
                    .filterIsInstance<PenaltyEvent>()
                    .map {
                        kotlin.Pair<PenaltyEvent?, PenaltyEvent?>(
                            if (it.teamSide == TeamSide.HOME) it else null,
                            if (it.teamSide == TeamSide.AWAY) it else null
                        )
                    }.mapNotNull {
                        // events without a home or away side are skipped
                        if (it.first != null || it.second != null) mapEventPair(it.first, it.second) else null
                    }
            } else {
                emptyList()
            },
            referee = if (refereeName != null) {
                // A missing id or photo becomes an empty string, and the country flag goes through
                // toImageUrl.
                MatchReferee(
                    id = referee?.id ?: "",
                    photoUrl = referee?.person?.photo ?: "",
                    name = refereeName,
                    countryUrl = com.valvorix.common.common_models.domain.extensions.toImageUrl(referee?.person?.country?.flag)
                )
            } else {
                null
            },
            homeTeam = matchHelperMapper.mapTeam(match.homeTeam?.team?.teamShortFragment as MatchTeamFragment),
            awayTeam = matchHelperMapper.mapTeam(match.awayTeam?.team?.teamShortFragment as MatchTeamFragment),
            dateVisible = match.isDateVisible
        )
    }
}
