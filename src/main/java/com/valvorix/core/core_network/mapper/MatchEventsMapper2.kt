/*
 * Turns a match's server event list into domain MatchEvent objects, one per server event and in
 * the same order, together with the team names and logos shown beside them. Each event goes
 * through toMatchEvent, which picks a builder either by the type string or by which typed value
 * branch is set. The builders share two helpers: side turns the team string into a TeamSide, and
 * player builds a LineUpPlayer. Because events are mapped with map and never filtered, the output
 * list is always as long as the input list. The only dependency is the NetworkDomainMapper used
 * for localized team names.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.BreakEvent
import com.valvorix.common.common_models.domain.match.match_events.CardEvent
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEndEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.PenaltyEvent
import com.valvorix.common.common_models.domain.match.match_events.SkippedMatchEvent
import com.valvorix.common.common_models.domain.match.match_events.SubstitutionEvent
import com.valvorix.common.common_models.domain.match_new.MatchEventsData
import com.valvorix.core.core_network.fragment.MatchEventsFragment
import com.valvorix.core.core_network.fragment.MatchTeamsFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * Maps the server's match events (goals, cards, substitutions, breaks, penalty kicks) to the key
 * events of a match. An event whose type has no model, or whose side is unknown, is kept as a
 * SkippedMatchEvent so the order and ids stay intact. Team names are the localized tag names.
 */
class MatchEventsMapper2(private val commonMapper: NetworkDomainMapper) {

    /**
     * A live match lists its events newest first (isReversed); a finished one oldest first.
     */
    fun buildMatchEvents(
        events: MatchEventsFragment,
        teams: MatchTeamsFragment,
        status: MatchStatus,
        isLive: Boolean,
    ): MatchEventsData {
        // Missing logos fall back to empty strings; names go through resolvePersonName with the
        // club's plain name as the fallback.
        val home = teams.home.clubFragment
        val away = teams.away.clubFragment
        return MatchEventsData(
            events = events.events.orEmpty().map { it.toMatchEvent() },
            homeTeamIcon = home.logo.orEmpty(),
            awayTeamIcon = away.logo.orEmpty(),
            homeTeamName = commonMapper.resolvePersonName(home.tag?.tagTeamInfoFragment, home.name),
            awayTeamName = commonMapper.resolvePersonName(away.tag?.tagTeamInfoFragment, away.name),
            isReversed = isLive || status == MatchStatus.LIVE,
        )
    }

    /**
     * The match's events alone, in the order buildMatchEvents gives them.
     */
    fun mapMatchEvents(events: MatchEventsFragment, isLive: Boolean): List<MatchEvent> =
        events.events.orEmpty().map { it.toMatchEvent() }

    /**
     * The three type strings are checked before the value branches, so a start, end or break event
     * is recognized by its type alone. Otherwise the first non-null branch decides the event, in
     * this order: score change, yellow, red, yellow-red, substitution, penalty shootout. A value
     * with none of these branches, or no value at all, becomes SkippedMatchEvent.
     */
    private fun MatchEventsFragment.Event.toMatchEvent(): MatchEvent {
        return when {
            type == "MATCH_STARTED" -> MatchStartEvent(id)
            type == "MATCH_ENDED" -> MatchEndEvent(id)
            type == "BREAK_START" -> BreakEvent(id)
            value?.onStatScoreChange != null -> value.onStatScoreChange.toGoal(id)
            // Each of the three card kinds passes its own PlayerCard constant; the card's player,
            // if sent, is built with the same player helper that goals use.
            value?.onStatYellowCard != null -> value.onStatYellowCard.let {
                card(id, it.team, it.matchTime, it.stoppageMin, PlayerCard.YELLOW, it.player?.let { p -> player(p.id, p.tag?.id, p.firstName, p.lastName, p.name, p.avatar) })
            }
            value?.onStatRedCard != null -> value.onStatRedCard.let {
                card(id, it.team, it.matchTime, it.stoppageMin, PlayerCard.RED, it.player?.let { p -> player(p.id, p.tag?.id, p.firstName, p.lastName, p.name, p.avatar) })
            }
            value?.onStatYellowRedCard != null -> value.onStatYellowRedCard.let {
                card(id, it.team, it.matchTime, it.stoppageMin, PlayerCard.RED_AFTER_YELLOW, it.player?.let { p -> player(p.id, p.tag?.id, p.firstName, p.lastName, p.name, p.avatar) })
            }
            value?.onStatSubstitution != null -> value.onStatSubstitution.toSubstitution(id)
            value?.onStatPenaltyShootout != null -> value.onStatPenaltyShootout.toPenalty(id)
            else -> SkippedMatchEvent(id)
        }
    }

    /**
     * Only the exact upper-case strings match; any other text or null gives null, which every
     * builder turns into a SkippedMatchEvent.
     */
    private fun side(team: String?): TeamSide? = when (team) {
        "HOME" -> TeamSide.HOME
        "AWAY" -> TeamSide.AWAY
        else -> null
    }

    /**
     * id prefers the player's tag id and falls back to the player id, while playerId always keeps
     * the player id. A missing last name is replaced by name, both in lastName and in the second
     * part of fullName. Example: firstName null, lastName null and name "Keeper" give firstName
     * "", lastName "Keeper" and fullName ("", "Keeper").
     */
    private fun player(
        id: String,
        tagId: String?,
        firstName: String?,
        lastName: String?,
        name: String,
        avatar: String?,
    ): LineUpPlayer = LineUpPlayer(
        firstName = firstName.orEmpty(),
        lastName = lastName ?: name,
        photo = avatar.orEmpty(),
        id = tagId ?: id,
        playerId = id,
        fullName = firstName.orEmpty() to (lastName ?: name),
    )

    /**
     * A missing minute becomes 0, while a missing stoppage minute stays null. Without a player,
     * the event carries an empty LineUpPlayer and an empty icon.
     */
    private fun card(
        id: String,
        team: String?,
        matchTime: Int?,
        stoppageMin: Int?,
        card: PlayerCard,
        player: LineUpPlayer?,
    ): MatchEvent {
        val side = side(team) ?: return SkippedMatchEvent(id)
        return CardEvent(
            id = id,
            side = side,
            minute = matchTime ?: 0,
            card = card,
            extraMinute = stoppageMin,
            player1 = player ?: LineUpPlayer(),
            playerIcon = player?.photo.orEmpty(),
        )
    }

    /**
     * methodScore is a single string, so at most one of isPenalty and isOwnGoal is true, and any
     * other method leaves both false. A missing scorer or assistant becomes an empty LineUpPlayer,
     * and the icon is the scorer's photo or an empty string.
     */
    private fun MatchEventsFragment.OnStatScoreChange.toGoal(id: String): MatchEvent {
        val side = side(team) ?: return SkippedMatchEvent(id)
        val scorer = goalScorer?.let { player(it.id, it.tag?.id, it.firstName, it.lastName, it.name, it.avatar) }
        return GoalEvent(
            id = id,
            side = side,
            minute = matchTime ?: 0,
            extraMinute = stoppageMin,
            isPenalty = methodScore == "PENALTY",
            isOwnGoal = methodScore == "OWN_GOAL",
            player1 = scorer ?: LineUpPlayer(),
            assist1 = assist?.let { player(it.id, it.tag?.id, it.firstName, it.lastName, it.name, it.avatar) } ?: LineUpPlayer(),
            playerIcon = scorer?.photo.orEmpty(),
        )
    }

    /**
     * The side check runs first, so an unknown side skips the event before any player is built.
     * Missing incoming or outgoing players become empty LineUpPlayer objects.
     */
    private fun MatchEventsFragment.OnStatSubstitution.toSubstitution(id: String): MatchEvent {
        val side = side(team) ?: return SkippedMatchEvent(id)
        val playerIn = playerIn?.let { player(it.id, it.tag?.id, it.firstName, it.lastName, it.name, it.avatar) } ?: LineUpPlayer()
        val playerOut = playerOut?.let { player(it.id, it.tag?.id, it.firstName, it.lastName, it.name, it.avatar) } ?: LineUpPlayer()
        return SubstitutionEvent(
            id = id,
            side = side,
            minute = matchTime ?: 0,
            extraMinute = stoppageMin,
            playersIn = playerIn to playerIn,
            playersOut = playerOut to playerOut,
        )
    }

    /**
     * Only the SCORED status counts as success; every other status, including null, is a miss.
     * Shootout kicks carry no minute, and the icon is taken from the kicker, or from an empty
     * LineUpPlayer when no kicker is sent.
     */
    private fun MatchEventsFragment.OnStatPenaltyShootout.toPenalty(id: String): MatchEvent {
        val side = side(team) ?: return SkippedMatchEvent(id)
        val kicker = player?.let { player(it.id, it.tag?.id, it.firstName, it.lastName, it.name, it.avatar) } ?: LineUpPlayer()
        return PenaltyEvent(
            id = id,
            side = side,
            success = status == StatPenaltyShootoutStatus.SCORED,
            primaryPlayer = kicker,
            playerIcon = kicker.photo,
        )
    }
}
