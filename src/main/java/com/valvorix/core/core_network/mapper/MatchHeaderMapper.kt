/*
 * Assembles the MatchDetails2 header model from the header and teams fragments. map reads state
 * and stage through NetworkModelMapper, team info through toTeamInfo and recent form through
 * lastMatch. Goal lines come from mapGoals, which runs the full MatchEventsMapper2 conversion and
 * keeps only the goal events. Server timestamps are in seconds and are scaled to milliseconds for
 * both the match and its related match. Fields the server leaves out mostly become empty strings,
 * zeros or nulls rather than making the whole header null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match_new.MatchDetails2
import com.valvorix.common.common_models.domain.match_new.MatchEventItem
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.RelatedMatchModel
import com.valvorix.common.common_models.domain.match_new.TeamLastMatch
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.MatchHeaderFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatResult

/**
 * Builds the match header: state and minute, both teams with the score, the goals, the tournament
 * with round and leg, the other leg of a two-legged tie and each team's recent form. Without the
 * match or its teams there is no header (null).
 */
class MatchHeaderMapper(
    private val matchHelperMapper: NetworkModelMapper,
    private val matchEventsMapper: MatchEventsMapper2,
    private val commonMapper: NetworkDomainMapper,
) {

    fun map(
        matchHeaderFragment: MatchHeaderFragment?,
        matchTeamsInfoFragment: MatchTeamsFragment?,
    ): MatchDetails2? {
        val match = matchHeaderFragment ?: return null
        val teams = matchTeamsInfoFragment ?: return null
        // isLive is derived from the status alone; buildMatchEvents receives both this flag and
        // the same status.
        val isLive = match.matchStatus == MatchStatus.LIVE
        // showRound is true exactly when a round number is sent. Missing scores of the related
        // match become 0.
        return MatchDetails2(
            id = match.id,
            matchState = matchHelperMapper.fromMatchStatus(match.matchStatus),
            matchStage = matchHelperMapper.fromStatPeriodId(match.periodId),
            // seconds to milliseconds
            timestamp = match.scheduledAtStamp * 1000L,
            isTimeUnknown = match.dateOnly == true,
            homeTeam = teams.home.clubFragment.toTeamInfo(),
            awayTeam = teams.away.clubFragment.toTeamInfo(),
            homeScore = match.homeScore,
            awayScore = match.awayScore,
            events = mapGoals(match, teams, isLive),
            relatedMatch = match.relatedMatch?.let {
                RelatedMatchModel(
                    id = it.id,
                    homeTeamId = it.homeTeamId,
                    awayTeamId = it.awayTeamId,
                    homeTeamScore = it.homeScore ?: 0,
                    awayTeamScore = it.awayScore ?: 0,
                    matchState = matchHelperMapper.fromMatchStatus(it.matchStatus),
                    startTime = it.scheduledAtStamp * 1000L,
                )
            },
            tournamentId = match.tournament?.id.orEmpty(),
            tournamentTagId = match.tournament?.tag?.id.orEmpty(),
            tournamentLogo = match.tournament?.logo.orEmpty(),
            tournamentName = match.tournament?.name.orEmpty(),
            showRound = match.roundNumber != null,
            round = match.roundNumber,
            roundsCount = match.roundsCount,
            leg = match.leg,
            legsCount = match.legsCount,
            minute = match.currentMinute,
            baseMinute = match.currentMinuteMain,
            addedMinute = match.currentMinuteOver,
            homeTeamLastMatches = match.homeTeam?.team?.lastFive.orEmpty().mapNotNull { it.toLastMatch() },
            awayTeamLastMatches = match.awayTeam?.team?.lastFive.orEmpty().mapNotNull { it.toLastMatch() },
        )
    }

    /**
     * id prefers the tag id over the club id, and the logo fills both logo fields; shortName stays
     * null when the tag has no interface title.
     */
    private fun ClubFragment.toTeamInfo(): MatchTeamInfo = MatchTeamInfo(
        name = commonMapper.resolvePersonName(tag?.tagTeamInfoFragment, name),
        shortName = tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue,
        id = tag?.id ?: id,
        logo = logo,
        logoUrl = logo,
    )

    /**
     * Home and away form entries are different generated types, so each has its own adapter onto
     * lastMatch.
     */
    private fun MatchHeaderFragment.HomeLastFive.toLastMatch(): TeamLastMatch? =
        lastMatch(match?.id, result)

    private fun MatchHeaderFragment.AwayLastFive.toLastMatch(): TeamLastMatch? =
        lastMatch(match?.id, result)

    // A match without id or with a result that has no form mark is left out.
    private fun lastMatch(id: String?, result: StatResult?): TeamLastMatch? {
        // The result is mapped first, so a missing id is checked only once the result has a form
        // mark. If either check fails the result is null, and mapNotNull in map drops that entry.
        val resultState = with(matchHelperMapper) { result.mapMatchResult() } ?: return null
        return TeamLastMatch(id = id ?: return null, resultState = resultState)
    }

    /**
     * Only the goals of the match events are shown in the header, in the order of the events.
     */
    private fun mapGoals(
        match: MatchHeaderFragment,
        teams: MatchTeamsFragment,
        isLive: Boolean,
    ): List<MatchEventItem>? {
        // Only the events list of the built MatchEventsData is used; the names, logos and
        // isReversed it also computes are discarded here.
        val events = matchEventsMapper.buildMatchEvents(match.matchEventsFragment, teams, match.matchStatus, isLive).events
        // Non-goal events, including skipped ones, are filtered out. A match with no goals gives
        // null rather than an empty list.
        return events.mapNotNull { event ->
            val goal = event as? GoalEvent ?: return@mapNotNull null
            // An assistant with an empty playerId yields a null assist.
            MatchEventItem(
                teamSide = goal.side,
                minute = goal.minute,
                addedMinute = goal.addedMinute,
                isOwnGoal = goal.ownGoal,
                player = goal.primaryPlayer.toEventPlayer(),
                assist = goal.assistantPrimary.takeIf { it.playerId.isNotEmpty() }?.toEventPlayer(),
            )
        }.ifEmpty { null }
    }

    /**
     * name is the second element of fullName, which is the last name or the player's name as
     * fallback. The line-up name joins only the non-empty parts, so an empty first name with last
     * name "Keeper" gives "Keeper" without a leading space.
     */
    private fun LineUpPlayer.toEventPlayer() =
        MatchEventItem.Player(
            id = playerId,
            name = fullName.second,
            shortName = lastName,
            lineUpPlayer = MatchEventItem.LineUpName(name = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")),
        )
}
