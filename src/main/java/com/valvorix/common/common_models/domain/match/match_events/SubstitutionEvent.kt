/*
 * A substitution by one side at a given minute; addedMinute copies extraMinute unless it is set.
 * playerIn and playerOut default to Player values built from the playersIn and playersOut pairs,
 * so passing only the pairs fills both forms, while passing a Player leaves its pair at the
 * default.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * A substitution: the players coming in and going out, each named from two sources.
 */
data class SubstitutionEvent(
    @get:JvmName("eventId") val id: String,
    val side: TeamSide,
    val minute: Int,
    val extraMinute: Int? = null,
    val addedMinute: Int? = extraMinute,
    val playersIn: Pair<LineUpPlayer, LineUpPlayer> = LineUpPlayer() to LineUpPlayer(),
    val playersOut: Pair<LineUpPlayer, LineUpPlayer> = LineUpPlayer() to LineUpPlayer(),
    val playerIn: Player = Player("", playersIn.first, playersIn.second),
    val playerOut: Player = Player("", playersOut.first, playersOut.second),
) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "substitution"

    data class Player(
        val icon: String,
        val primaryPlayer: LineUpPlayer,
        val secondaryPlayer: LineUpPlayer,
    )
}
