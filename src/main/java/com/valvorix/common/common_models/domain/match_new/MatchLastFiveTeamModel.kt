/*
 * Holds one team's ids, logo, name, and regular and penalty scores; shortName defaults to empty.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchLastFiveTeamModel(
    val id: String,
    val statId: String,
    val logo: String,
    val name: String,
    val score: Int,
    val penaltyScore: Int,
    val shortName: String = "",
)
