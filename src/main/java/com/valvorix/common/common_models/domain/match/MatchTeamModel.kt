package com.valvorix.common.common_models.domain.match

/**
 * One side of a match; penaltyScore is its goals in a penalty shoot-out, null when there was none.
 */
data class MatchTeamModel(
    val team: MatchTeamInfoModel,
    val scoreHome: Int,
    val scoreAway: Int,
    val penaltyScore: Int? = null,
) {
    fun hasFlag(): Boolean = team.logo.isNotEmpty()
}
