/*
 * A team's id, logo, name, score and penalty score, all as text.
 */
package com.valvorix.common.common_models.domain.match_new

data class TeamScore(
    val id: String,
    val score: String,
    val logo: String,
    val name: String,
    val penaltyScore: String,
)
