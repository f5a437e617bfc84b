package com.valvorix.common.common_models.domain.match

data class MatchTeamModel(
    val team: MatchTeamInfoModel,
    val scoreHome: Int,
    val scoreAway: Int,
) {
    fun hasFlag(): Boolean = team.logo.isNotEmpty()
}
