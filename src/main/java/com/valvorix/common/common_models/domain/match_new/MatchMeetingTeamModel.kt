/*
 * Holds one side of a meeting: its tag and stat ids, logo, name, and regular and penalty scores.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingTeamModel(
    val tagId: String,
    val logo: String,
    val name: String,
    val score: Int,
    val penaltyScore: Int,
    val statId: String,
)
