/*
 * Builds the domain `MatchSquad` for one match out of network fragments: two clubs' match details,
 * the two club fragments and the match events. `mapMatch` is the entry point. It builds a
 * `TeamInfo` per club through `mapTeamDetails`, which draws on the starting, distinct and bench
 * squad mappers and the line-up mapper, and it passes the events to `MatchEventsMapper2`. Every
 * player mapper follows the same pattern: a team-logo fallback chain, a `LineUpPlayer` built from
 * id, number and role, and `commonMapper.toLineUpPlayer` applied to the nested line-up fragment.
 * The class keeps no mutable state, so calls do not depend on one another.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.StatPair
import com.valvorix.common.common_models.domain.match_new.GoalEvent
import com.valvorix.common.common_models.domain.match_new.MatchSquad
import com.valvorix.common.common_models.domain.match_new.PlayerRole
import com.valvorix.common.common_models.domain.match_new.SquadPlayer
import com.valvorix.common.common_models.domain.match_new.TeamInfo
import com.valvorix.common.common_models.domain.match_new.TeamLineUp
import com.valvorix.common.common_models.domain.player.PlayerStat
import com.valvorix.common.common_models.domain.player.StatGroup
import com.valvorix.core.core_network.fragment.ClubFragment
import com.valvorix.core.core_network.fragment.LineUpFragment
import com.valvorix.core.core_network.fragment.MatchDetailsFragment
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchFragment2
import com.valvorix.core.core_network.fragment.PlayerFragment
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * The three injected mappers are the only collaborators: `commonMapper` turns nested line-up
 * fragments into `LineUpPlayer`, and the other two are shown only as constructor parameters or
 * used for events.
 */
class MatchMapper2(
    private val commonMapper: NetworkDomainMapper,
    private val playersMapper: LineUpMapper,
    private val matchEventsMapper: MatchEventsMapper2
) {

    /**
     * Returns null for a null fragment, and also when both derived line-ups compare equal (via
     * `equals`) to a default-constructed `LineUpPlayer`. A fragment that carries only a name, with
     * no line-up data, therefore yields no `TeamLineUp`.
     */
    private fun mapTeamLineUp(teamLineUp: LineUpFragment?): TeamLineUp? {
        if (teamLineUp == null) return null
        val commonLineUp = commonMapper.toLineUpPlayer(teamLineUp.team?.info?.lineUpFragment2)
        val additionalLineUp = LineUpPlayer(
            id = teamLineUp.id,
            number = teamLineUp.number,
            role = teamLineUp.role
        )
        // For example, if id, number and role all hold `LineUpPlayer`'s defaults and
        // `commonMapper` also returns the default value, the result is null. If either one
        // differs, a `TeamLineUp` is built. `teamCoach` tries the person value first, then the
        // club logo, then falls back to an empty string.
        return if (commonLineUp == LineUpPlayer() && additionalLineUp == LineUpPlayer()) null else
            TeamLineUp(
                teamName = teamLineUp.name,
                teamCommand = teamLineUp.team?.name.orEmpty(),
                teamCoach = teamLineUp.team?.info?.person?.value?.toString()
                    ?: teamLineUp.team?.info?.club?.localized?.logo?.value
                    ?: "",
                formation = additionalLineUp,
                formationCommon = commonLineUp,
                players = teamLineUp.players?.map { it.player.name } ?: emptyList()
            )

    }

    /**
     * A null stat maps to null. Otherwise the first and second parts of its value become the pair,
     * in that order.
     */
    private fun mapStatPair(stat: MatchFragment2.Stat?): StatPair? {
        return stat?.let { StatPair(it.value.first, it.value.second) }
    }

    /**
     * Every entry is marked `isStarting = true`. A null input list gives null, not an empty list.
     * `position` is the title of the first position and is null when the list is null or empty.
     * Enum constants outside the four handled ones map `playerPosition` to null.
     */
    private fun mapStartingPlayers(players: List<MatchFragment2.Player>?): List<SquadPlayer>? {
        return players?.map {
            SquadPlayer(
                name = it.player.name,
                teamName = it.player.team?.name.orEmpty(),
                teamLogo = it.player.team?.info?.person?.value?.toString()
                    ?: it.player.team?.info?.club?.localized?.logo?.value
                    ?: "",
                lineup = LineUpPlayer(
                    id = it.player.id,
                    number = it.player.number,
                    role = it.player.role
                ),
                commonLineUp = commonMapper.toLineUpPlayer(it.player.team?.info?.lineUpFragment2),
                roles = mapPlayerRoles(it.player.playerFragment.roles),
                position = it.player.positions?.firstOrNull()?.title,
                playerPosition = it.position.toPlayersPosition(),
                photoUrl = it.player.url,
                isStarting = true
            )
        }
    }

    /**
     * Entries without a nested player are skipped. Goal events are resolved against this same
     * squad's entries so that shirt numbers can be looked up. After mapping, `distinctBy` keeps
     * the first occurrence of each id: entries with ids 7, 7, 9 give two players, and the first
     * id-7 entry wins.
     */
    private fun mapDistinctPlayers(squad: MatchFragment2?): List<SquadPlayer>? {
        return squad?.players?.mapNotNull {
            val player = it.player?.player ?: return@mapNotNull null
            SquadPlayer(
                name = player.name,
                teamName = player.team?.name.orEmpty(),
                teamLogo = player.team?.info?.person?.value?.toString()
                    ?: player.team?.info?.club?.localized?.logo?.value
                    ?: "",
                lineup = LineUpPlayer(
                    id = player.id,
                    number = player.number,
                    role = player.role
                ),
                commonLineUp = commonMapper.toLineUpPlayer(player.team?.info?.lineUpFragment2),
                number = it.shirt,
                position = player.positions?.firstOrNull()?.title,
                playerPosition = it.statPosition.toPlayersPosition(),
                isCap = it.captain,
                events = mapGoalEvents(it.events, squad.players) ?: emptyList(),
                statGroups = mapStatGroups(it.statGroups),
                stat = mapStatPair(it.stat),
                inMatchByStatus = it.inMatch,
                isMarked = it.marked,
                roles = mapPlayerRoles(player.playerFragment.roles),
                photoUrl = player.url
            )
        }?.distinctBy { it.lineup.id } // one entry per player id
    }

    /**
     * A null club yields null, which makes `mapMatch` return null. A null details fragment still
     * yields a `TeamInfo`, but with empty coach strings and null squad and line-up fields. All
     * three squads read the same `matchFragment2`.
     */
    private fun mapTeamDetails(
        fragment: ClubFragment?,
        matchDetailsFragment: MatchDetailsFragment?
    ): TeamInfo? {
        return fragment?.let {
            TeamInfo(
                teamName = fragment.name,
                shortName = fragment.tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue.orEmpty(),
                coach = matchDetailsFragment?.details?.match?.matchFragment2?.coach?.name.orEmpty(),
                startingSquad = mapStartingPlayers(matchDetailsFragment?.details?.match?.matchFragment2?.startingPlayers),
                distinctSquad = mapDistinctPlayers(matchDetailsFragment?.details?.match?.matchFragment2),
                benchSquad = mapBenchPlayers(matchDetailsFragment?.details?.match?.matchFragment2?.benchPlayers),
                teamLineUp = mapTeamLineUp(
                    matchDetailsFragment?.details?.lineUp?.lineUp
                ),
                coachRole = matchDetailsFragment?.details?.match?.matchFragment2?.coach?.role.orEmpty(),
                logo = fragment.logo.orEmpty()
            )
        }
    }

    /**
     * The first team becomes `homeTeam` and the second `awayTeam`. `isMatchHome` comes only from
     * the first details' home flag and defaults to false. `count` is passed through unchanged as
     * `matchId`.
     */
    fun mapMatch(
        matchDetails1: MatchDetailsFragment?,
        matchDetails2: MatchDetailsFragment?,
        club1: ClubFragment?,
        club2: ClubFragment?,
        count: Int,
        eventsFlag: Boolean,
        matchEvents: MatchEventsFragment
    ): MatchSquad? {
        // The teams are mapped in order, so a null `club1` returns before the second team or the
        // events are mapped at all.
        val team1: TeamInfo = mapTeamDetails(club1, matchDetails1) ?: return null
        val team2: TeamInfo = mapTeamDetails(club2, matchDetails2) ?: return null
        // Events are mapped only after both teams have been built.
        val events = matchEventsMapper.mapMatchEvents(matchEvents, eventsFlag)
        return MatchSquad(
            isMatchHome = matchDetails1?.details?.home ?: false,
            homeTeam = team1,
            awayTeam = team2,
            matchEvents = events,
            matchId = count
        )
    }

    /**
     * Null roles become an empty list rather than null, unlike the squad mappers, which pass null
     * through.
     */
    private fun mapPlayerRoles(roles: List<PlayerFragment.Role>?): List<PlayerRole> {
        return roles?.map { PlayerRole(it.name, it.title.value) } ?: emptyList()
    }

    /**
     * Every bench entry is marked `isScout = true` and never sets `isStarting`. A null list gives
     * null.
     */
    private fun mapBenchPlayers(benchPlayers: List<MatchFragment2.BenchPlayer>?): List<SquadPlayer>? {
        return benchPlayers?.map { player ->
            SquadPlayer(
                name = player.player.name,
                teamName = player.player.team?.name.orEmpty(),
                teamLogo = player.player.team?.info?.person?.value?.toString()
                    ?: player.player.team?.info?.club?.localized?.logo?.value
                    ?: "",
                lineup = LineUpPlayer(
                    id = player.player.id,
                    number = player.player.number,
                    role = player.player.role
                ),
                commonLineUp = commonMapper.toLineUpPlayer(player.player.team?.info?.lineUpFragment2),
                position = player.player.positions?.firstOrNull()?.title,
                playerPosition = player.position.toPlayersPosition(),
                isScout = true,
                roles = mapPlayerRoles(player.player.playerFragment.roles),
                photoUrl = player.player.url
            )
        }
    }

    /**
     * The input list is non-null, so the output always has one `StatGroup` per input group. A
     * missing title becomes an empty string.
     */
    private fun mapStatGroups(statGroups: List<MatchFragment2.StatGroup>): List<StatGroup> {
        return statGroups.map { group ->
            StatGroup(
                groupTitle = group.title?.name.orEmpty(),
                stats = group.stats.map { stat ->
                    PlayerStat(
                        name = stat.name,
                        event = stat.value
                    )
                }
            )
        }
    }

    /**
     * Only these four constants are mapped. Any other `Position` value gives null rather than an
     * error.
     */
    private fun Position.toPlayersPosition(): PlayersPosition? {
        return when (this) {
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            Position.FORWARD -> PlayersPosition.FORWARD
            else -> null
        }
    }

    /**
     * Same mapping as for `Position`, but applied to the distinct squad's `statPosition`. Any
     * other constant gives null.
     */
    private fun StatTypePlayer.toPlayersPosition(): PlayersPosition? {
        return when (this) {
            StatTypePlayer.GOALKEEPER -> PlayersPosition.GOALKEEPER
            StatTypePlayer.DEFENDER -> PlayersPosition.DEFENDER
            StatTypePlayer.MIDFIELDER -> PlayersPosition.MIDFIELDER
            StatTypePlayer.FORWARD -> PlayersPosition.FORWARD
            else -> null
        }
    }

    /**
     * Events with no player are dropped, and a null event list gives null. Each `GoalEvent`
     * carries both line-up forms, built as in the squad mappers.
     */
    private fun mapGoalEvents(
        event: List<MatchFragment2.Event>?,
        players: List<MatchFragment2.Entry>?
    ): List<GoalEvent>? {
        return event?.mapNotNull { event ->
            if (event.player != null) {
                val lineUp = commonMapper.toLineUpPlayer(event.player.team?.info?.lineUpFragment2)
                val lineUpAdditional = LineUpPlayer(
                    id = event.player.id,
                    number = event.player.number,
                    role = event.player.role
                )
                // The shirt is found by matching player name, not id, and `find` takes the first
                // match. If two entries share a name, the first one's shirt is used. With no
                // match, `number` is an empty string.
                val eventPlayer = players?.find { it.player?.player?.name == event.player.name }
                GoalEvent(
                    name = event.player.name,
                    lineup = lineUpAdditional,
                    commonLineUp = lineUp,
                    number = eventPlayer?.shirt?.toString().orEmpty()
                )
            } else null
        }
    }
}
