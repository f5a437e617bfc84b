/*
 * An event that holds only its id and reports the skipped title.
 */
package com.valvorix.common.common_models.domain.match.match_events

data class SkippedMatchEvent(@get:JvmName("eventId") val id: String) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "skipped"
}
