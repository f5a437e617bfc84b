/*
 * A match-start marker in a match's event list that holds only its id.
 */
package com.valvorix.common.common_models.domain.match.match_events

data class MatchStartEvent(@get:JvmName("eventId") val id: String) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "match_start"
}
