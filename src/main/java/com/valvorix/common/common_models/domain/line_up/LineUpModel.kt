package com.valvorix.common.common_models.domain.line_up

import com.valvorix.common.common_models.domain.TeamType

/**
 * One team's line-up; because players is a set, equal DetailedPlayer values appear only once.
 */
data class LineUpModel(
    val players: Set<DetailedPlayer>,
    val teamType: TeamType,
    val teamId: String,
)
