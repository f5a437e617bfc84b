/*
 * An extra-time marker event holding only its id, alongside ExtraTimeEvent2.
 */
package com.valvorix.common.common_models.domain.match.match_events

data class ExtraTimeEvent(@get:JvmName("eventId") val id: String) : MatchEvent {
    override fun getId(): String = id
    override fun getTitle(): String = "extra_time"
}
