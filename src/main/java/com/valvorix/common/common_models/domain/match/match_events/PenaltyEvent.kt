/*
 * A kick of a penalty shoot-out by one side. Unlike goals and cards it has no minute, and both
 * player fields default to a newly constructed LineUpPlayer.
 */
package com.valvorix.common.common_models.domain.match.match_events

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.TeamSide

/**
 * A kick of the penalty shoot-out and whether it was scored.
 */
data class PenaltyEvent(
    @get:JvmName("eventId") val id: String,
    val side: TeamSide,
    val success: Boolean,
    val primaryPlayer: LineUpPlayer = LineUpPlayer(),
    val secondaryPlayer: LineUpPlayer = LineUpPlayer(),
    val playerIcon: String = "",
) : MatchEvent {
    /**
     * Returns the constructor id; its getter is renamed eventId so that it does not clash with
     * this method on the JVM.
     */
    override fun getId(): String = id
    override fun getTitle(): String = "penalty"
}
