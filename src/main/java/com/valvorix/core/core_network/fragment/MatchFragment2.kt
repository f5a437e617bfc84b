/*
 * Immutable values for one squad, filled by MatchFragment2Impl_ResponseAdapter from the JSON keys
 * of the same names. Nullable properties become null when their key is absent or null; non-null
 * ones make decoding throw when their key never appears. PlayerInfo is the shared node under
 * Player, BenchPlayer, EntryPlayer and Event. PlayerInfo and TeamInfo also carry a PlayerFragment
 * and a LineUpFragment2 read from their own JSON object rather than from a key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * One team's squad in a match: the starting eleven, every squad entry with its shirt, events and
 * statistics, the bench and the coach.
 */
data class MatchFragment2(
    val startingPlayers: List<com.valvorix.core.core_network.fragment.MatchFragment2.Player>?,
    val players: List<com.valvorix.core.core_network.fragment.MatchFragment2.Entry>?,
    val benchPlayers: List<com.valvorix.core.core_network.fragment.MatchFragment2.BenchPlayer>?,
    val coach: com.valvorix.core.core_network.fragment.MatchFragment2.Coach?
) : Fragment.Data {
    /**
     * Both fields are required, so an item lacking either one fails decoding instead of yielding a
     * partial value.
     */
    data class Player(
        val player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo,
        val position: com.valvorix.core.core_network.type.Position
    )

    /**
     * Same shape and rules as Player, used for the benchPlayers list.
     */
    data class BenchPlayer(
        val player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo,
        val position: com.valvorix.core.core_network.type.Position
    )

    /**
     * shirt, statPosition, captain, statGroups, inMatch and marked are required; player, events
     * and stat may be null. An empty statGroups or inMatch list is valid, but a missing one is
     * not.
     */
    data class Entry(
        val player: com.valvorix.core.core_network.fragment.MatchFragment2.EntryPlayer?,
        val shirt: Int,
        val statPosition: com.valvorix.core.core_network.type.StatTypePlayer,
        val captain: Boolean,
        val events: List<com.valvorix.core.core_network.fragment.MatchFragment2.Event>?,
        val statGroups: List<com.valvorix.core.core_network.fragment.MatchFragment2.StatGroup>,
        val stat: com.valvorix.core.core_network.fragment.MatchFragment2.Stat?,
        val inMatch: List<String>,
        val marked: Boolean
    )

    /**
     * Its player is required, even though the Entry that holds it may have no EntryPlayer at all.
     */
    data class EntryPlayer(
        val player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo
    )

    data class Event(
        val player: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerInfo?
    )

    data class StatGroup(
        val title: com.valvorix.core.core_network.fragment.MatchFragment2.StatGroupTitle?,
        val stats: List<com.valvorix.core.core_network.fragment.MatchFragment2.StatItem>
    )

    data class StatGroupTitle(
        val name: String?
    )

    data class StatItem(
        val name: String,
        val value: String
    )

    data class Stat(
        val value: com.valvorix.core.core_network.fragment.MatchFragment2.StatValue
    )

    data class StatValue(
        val first: String?,
        val second: String?
    )

    data class Coach(
        val name: String?,
        val role: String?
    )

    /**
     * playerFragment has no key of its own; it is decoded from this same object after a rewind.
     */
    data class PlayerInfo(
        val __typename: String,
        val id: String,
        val number: String,
        val role: String,
        val name: String,
        val team: com.valvorix.core.core_network.fragment.MatchFragment2.PlayerTeam?,
        val playerFragment: com.valvorix.core.core_network.fragment.PlayerFragment,
        val positions: List<com.valvorix.core.core_network.fragment.MatchFragment2.PositionItem>?,
        val url: String
    )

    data class PlayerTeam(
        val name: String?,
        val info: com.valvorix.core.core_network.fragment.MatchFragment2.TeamInfo?
    )

    /**
     * lineUpFragment2 is read from this same object after a rewind, as PlayerInfo.playerFragment
     * is.
     */
    data class TeamInfo(
        val __typename: String,
        val lineUpFragment2: com.valvorix.core.core_network.fragment.LineUpFragment2,
        val person: com.valvorix.core.core_network.fragment.MatchFragment2.Person?,
        val club: com.valvorix.core.core_network.fragment.MatchFragment2.Club?
    )

    data class Person(
        val value: String?
    )

    data class Club(
        val localized: com.valvorix.core.core_network.fragment.MatchFragment2.Localized?
    )

    data class Localized(
        val logo: com.valvorix.core.core_network.fragment.MatchFragment2.Logo?
    )

    data class Logo(
        val value: String?
    )

    data class PositionItem(
        val title: String?
    )
}
