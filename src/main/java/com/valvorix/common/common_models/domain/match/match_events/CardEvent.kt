/*
 * A card shown in a match, with the side and minute it belongs to; addedMinute copies extraMinute
 * unless it is given, and playerIcon defaults to an empty string.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * A card shown to a player (player1/player2 or primaryPlayer/secondaryPlayer name him from two
 * sources).
 */
data class CardEvent(
    @get:JvmName("eventId") val id: String,
    val side: TeamSide,
    val minute: Int,
    val card: PlayerCard,
    val extraMinute: Int? = null,
    val addedMinute: Int? = extraMinute,
    val player1: LineUpPlayer = LineUpPlayer(),
    val player2: LineUpPlayer = LineUpPlayer(),
    val primaryPlayer: LineUpPlayer = player1,
    val secondaryPlayer: LineUpPlayer = player2,
    val playerIcon: String = "",
) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "card"
}
