package com.valvorix.common.common_models.domain.match_new.favorite

data class FavoriteMatch(
    val matchId: String = "",
    val timeMs: Long? = null,
    val matchTimestampMs: Long? = null,
    val id: String = "",
    val timestamp: Long? = null,
    val dateStart: String = "",
    val matchStartDateMs: Long? = null,
    val dateTime: Long? = null,
)
