/*
 * A participant where only id is required; name and logoUrl default to empty, score to null and
 * interestCount to zero.
 */
package com.valvorix.common.common_models.domain.tournaments

data class TournamentParticipant(
    val logoUrl: String = "",
    val id: String,
    val name: String = "",
    val score: Int? = null,
    val interestCount: Int = 0,
)
