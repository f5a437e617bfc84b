package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.core.core_network.MatchShortInfoQuery

class MatchMapper(
    private val matchTabsMapper: MatchTabMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val commonMapper: NetworkDomainMapper
) {
    /**
     * Returns null only when stateMatch is null. A null liteMatch still yields a model, with both
     * team names resolved from null inputs.
     */
    fun mapMatch(
        stateMatch: MatchShortInfoQuery.StatMatch?,
        liteMatch: MatchShortInfoQuery.StatMatchLite?
    ): MatchShortInfoModel? {
        if (stateMatch == null) return null
        val awayTeam = liteMatch?.matchTeamsFragment?.away?.clubFragment
        val homeTeam = liteMatch?.matchTeamsFragment?.home?.clubFragment

        // hasStories is true only for a non-null, non-empty stories id. The 1000L factor keeps
        // startsAt in Long, so 90 seconds becomes 90000 ms.
        return MatchShortInfoModel(
            id = stateMatch.id,
            state = matchHelperMapper.mapMatchState(stateMatch.status),
            // seconds to milliseconds
            startsAt = stateMatch.startTime * 1000L,
            tabs = matchTabsMapper.mapMatchTabs(
                tabs = stateMatch.tabs?.map { it.tab },
                hasStories = !stateMatch.stories?.id.isNullOrEmpty()
            ),
            awayTeamName = commonMapper.resolvePersonName(
                translate = awayTeam?.tag?.tagTeamInfoFragment,
                originalName = awayTeam?.name
            ),
            homeTeamName = commonMapper.resolvePersonName(
                translate = homeTeam?.tag?.tagTeamInfoFragment,
                originalName = homeTeam?.name
            )
        )
    }

}
