/*
 * A MatchTeamGoalsPerQuarterType with two nullable Int values, ga and gf.
 */
package com.valvorix.common.common_models.domain.match_new

data class QuarterGoals(
    val quarter: MatchTeamGoalsPerQuarterType,
    val ga: Int?,
    val gf: Int?,
)
