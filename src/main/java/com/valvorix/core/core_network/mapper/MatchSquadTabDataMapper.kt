package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.core.core_network.MatchSquadTabDataQuery
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Builds the squad tab of a match from its two sides and its two teams.
 */
class MatchSquadTabDataMapper(
    private val matchHelperMapper: NetworkModelMapper,
    private val matchSquadDataMapper: MatchMapper2,
    private val matchTeamsShortInfoMapper: MatchTeamsMapper2,
) {
    /**
     * Null without the match; MatchMapper2 also gives null when either team is missing.
     */
    fun map(
        squad: MatchSquadTabDataQuery.SquadMatch?,
        teamsInfo: MatchTeamsFragment?,
    ): MatchSquad? {
        squad ?: return null
        return matchSquadDataMapper.mapMatch(
            matchDetails1 = squad.home?.matchDetailsFragment,
            matchDetails2 = squad.away?.matchDetailsFragment,
            club1 = teamsInfo?.home?.clubFragment,
            club2 = teamsInfo?.away?.clubFragment,
            count = squad.id.toIntOrNull() ?: 0,
            eventsFlag = squad.matchStatus == MatchStatus.LIVE,
            matchEvents = squad.events,
        )
    }
}
