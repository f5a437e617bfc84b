package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.MatchResultState

/**
 * One past match shown in a team header. Equality and copy cover all three fields.
 */
data class TeamHeaderMatchResult(
    val matchId: String,
    val matchResultState: MatchResultState,
    val startTime: Long
)
