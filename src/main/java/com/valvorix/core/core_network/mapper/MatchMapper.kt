/*
 * Builds a MatchShortInfoModel from the two short-info query results: the full match supplies id,
 * state, start time and tabs, while the lite match supplies only the two team names. Status, tab
 * and name conversion are handed to the three injected mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.core.core_network.GetMatchShortInfoQuery

class MatchMapper(
    private val matchTabsMapper: MatchTabMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val commonMapper: NetworkDomainMapper
) {
    fun mapMatch(
        stateMatch: GetMatchShortInfoQuery.Stat_match?,
        liteMatch: GetMatchShortInfoQuery.Stat_match_lite?
    ): MatchShortInfoModel? {
        // With no full match there is no id or state, so nothing is built; a null lite match still
        // gives a model, with both team names resolved from null inputs.
        if (stateMatch == null) return null
        val awayTeam = liteMatch?.matchTeams?.away?.clubFragment
        val homeTeam = liteMatch?.matchTeams?.home?.clubFragment

        // withBroadcast is true only for a non-null, non-empty broadcasters card text. The 1000L
        // factor keeps startTime in Long, so 90 seconds becomes 90000 ms.
        return MatchShortInfoModel(
            id = stateMatch.id,
            matchState = matchHelperMapper.fromMatchStatus(stateMatch.status),
            // seconds to milliseconds
            startTime = stateMatch.scheduledAtStamp * 1000L,
            tabs = matchTabsMapper.mapMatchTabs(
                stateMatch.tabs?.map { it.matchTabFragment },
                !stateMatch.broadcasters?.cardText.isNullOrEmpty()
            ),
            awayTeamName = commonMapper.resolvePersonName(
                awayTeam?.tag?.tagTeamInfoFragment,
                awayTeam?.name
            ),
            homeTeamName = commonMapper.resolvePersonName(
                homeTeam?.tag?.tagTeamInfoFragment,
                homeTeam?.name
            )
        )
    }

}
