package com.valvorix.common.common_models.domain.match_new.favorite

/**
 * A match the user added to favorites and when it starts. Callers name the id matchId or id and
 * the start timeMs, matchTimestampMs, timestamp, matchStartDateMs or dateTime (milliseconds), or
 * dateStart (milliseconds as text); all of them land in matchId and matchTimestampMs.
 */
class FavoriteMatch(
    matchId: String = "",
    timeMs: Long? = null,
    matchTimestampMs: Long? = null,
    id: String = "",
    timestamp: Long? = null,
    dateStart: String? = null,
    matchStartDateMs: Long? = null,
    dateTime: Long? = null,
) {
    val matchId: String = matchId.ifEmpty { id }

    val matchTimestampMs: Long =
        timeMs ?: matchTimestampMs ?: timestamp ?: matchStartDateMs ?: dateTime ?: dateStart?.toLongOrNull() ?: 0L

    override fun equals(other: Any?): Boolean =
        other is FavoriteMatch && other.matchId == matchId && other.matchTimestampMs == matchTimestampMs

    override fun hashCode(): Int = 31 * matchId.hashCode() + matchTimestampMs.hashCode()

    override fun toString(): String = "FavoriteMatch(matchId=$matchId, matchTimestampMs=$matchTimestampMs)"
}
